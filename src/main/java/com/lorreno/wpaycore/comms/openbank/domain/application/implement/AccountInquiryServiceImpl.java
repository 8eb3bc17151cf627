/*
 * Looks up the open-bank record for a user key and token pair and returns its main fields. execute
 * casts the request and runs the template's start. Validation never stops the flow, and the lambda
 * from mainProc queries the repository when finalProc runs. A match gives 0000/SUCCESS with a data
 * map, while no match gives 1001/ACCOUNT NOT FOUND with no data.
 */
package com.lorreno.wpaycore.comms.openbank.domain.application.implement;

import com.lorreno.wpaycore.comms.openbank.domain.application.AccountService;
import com.lorreno.wpaycore.comms.openbank.domain.application.OpenbankServiceTemplate;
import com.lorreno.wpaycore.comms.openbank.domain.application.functional.OpenbankFinalProcess;
import com.lorreno.wpaycore.comms.openbank.domain.application.functional.OpenbankValidationCheckProcess;
import com.lorreno.wpaycore.comms.openbank.domain.dto.ApplicationProcDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankRequestDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankResponseDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.requestDto.AccountInquiryDto;
import com.lorreno.wpaycore.comms.openbank.domain.enums.AccountTypeCode;
import com.lorreno.wpaycore.comms.openbank.domain.repository.OpenbankTrnsRepository;

import java.util.HashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

/**
 * 계좌 조회 구현
 */
@Service
@RequiredArgsConstructor
public class AccountInquiryServiceImpl extends OpenbankServiceTemplate<AccountInquiryDto> implements AccountService {

  private final OpenbankTrnsRepository openbankTrnsRepository;

  @Override
  protected OpenbankValidationCheckProcess validCheckProc(
      ApplicationProcDto applicationProcDto) {
    // Always false; start ignores the result, so the query below still runs.
    return () -> false;
  }

  @Override
  protected OpenbankFinalProcess mainProc(
      ApplicationProcDto applicationProcDto) {
    AccountInquiryDto requestDto = (AccountInquiryDto) applicationProcDto.getRequestDto();
    // Both the user key and the token must match, and an empty Optional falls through to the
    // not-found response.
    return () -> openbankTrnsRepository
        .findByWpayUserKeyAndWpayTknValue(requestDto.getWpayUserKey(), requestDto.getWpayTknValue())
        .map(account -> {
          // The response keys differ from the entity field names; for example, the token goes out
          // as wpayToken.
          Map<String, String> result = new HashMap<String, String>();

          // The wtid is read from the entity's id object rather than from a direct field.
          result.put("wtid", account.getId().getWtid());
          result.put("wpayUserKey", account.getWpayUserKey());
          result.put("wpayToken", account.getWpayTknValue());
          result.put("bankCardCode", account.getBankCardCode());
          result.put("accountNumb", account.getAccountNumb());

          return OpenbankResponseDto.builder()
              .resultCode("0000")
              .resultMsg("SUCCESS")
              .data(result)
              .build();
        })
        .orElseGet(() -> OpenbankResponseDto.builder()
            .resultCode("1001")
            .resultMsg("ACCOUNT NOT FOUND")
            .build());
  }


  @Override
  public AccountTypeCode getApiType() {
    return AccountTypeCode.AccountInquiry;
  }

  @Override
  public OpenbankResponseDto execute(OpenbankRequestDto accountInquiryDto) {
    // A request of any other DTO type throws ClassCastException here.
    return super.start((AccountInquiryDto) accountInquiryDto);
  }
}
