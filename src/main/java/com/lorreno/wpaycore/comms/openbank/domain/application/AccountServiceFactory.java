/*
 * Indexes every AccountService bean that Spring passes in by the type each one reports from
 * getApiType, so the controller can fetch the implementation for an AccountTypeCode.
 */
package com.lorreno.wpaycore.comms.openbank.domain.application;

import com.lorreno.wpaycore.comms.openbank.domain.enums.AccountTypeCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 계좌 서비스 팩토리
 */
@Component
public class AccountServiceFactory {

  /**
   * 타입별 계좌 서비스 Map
   */
  private final Map<AccountTypeCode, AccountService> services
      = new HashMap<AccountTypeCode, AccountService>();

  /**
   * 생성자
   * @param services
   */
  public AccountServiceFactory(List<AccountService> services) {

    // With no implementations the constructor throws, which fails bean creation at startup.
    if (CollectionUtils.isEmpty(services)) {
      throw new IllegalArgumentException("AccountService Implement class does not found.");
    }

    for (AccountService service : services) {
      // If two services report the same type, only the later one in the list is kept.
      this.services.put(service.getApiType(), service);
    }
  }

  /**
   * 타입에 따른 계좌 서비스 반환
   * @param accountTypeCode
   * @return AccountService
   */
  public AccountService getService(AccountTypeCode accountTypeCode) {
    // Returns null for a type that no service reported.
    return services.get(accountTypeCode);
  }
}
