package com.lorreno.wpaycore.comms.openbank.domain.application.implement;

import com.lorreno.wpaycore.comms.openbank.domain.application.AccountService;
import com.lorreno.wpaycore.comms.openbank.domain.application.OpenbankServiceTemplate;
import com.lorreno.wpaycore.comms.openbank.domain.application.functional.OpenbankFinalProcess;
import com.lorreno.wpaycore.comms.openbank.domain.application.functional.OpenbankValidationCheckProcess;
import com.lorreno.wpaycore.comms.openbank.domain.dto.ApplicationProcDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankRequestDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankResponseDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.requestDto.AccountRegistrationDto;
import com.lorreno.wpaycore.comms.openbank.domain.enums.AccountTypeCode;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 계좌 등록 구현
 */
@Service
public class AcctountRegistrationServiceImpl extends OpenbankServiceTemplate<AccountRegistrationDto> implements
    AccountService {

  private static final Logger log = LoggerFactory.getLogger(AcctountRegistrationServiceImpl.class);

  @Override
  protected OpenbankValidationCheckProcess validCheckProc(
      ApplicationProcDto applicationProcDto) {
    log.info(">>>> Validation Check Start..");
    return () -> false;
  }


  /**
   * 실제 업무 처리 (요청 결과를 처리)
   * @param applicationProcDto
   * @return OpenbankFinalProcess
   */
  @Override
  protected OpenbankFinalProcess mainProc(
      ApplicationProcDto applicationProcDto) {
    return () -> {
      log.info(">>>> Main Process Start..");
      Map<String, String> result = new HashMap<String, String>();

      result.put("wtid", "LOCWPAY2022123010540");
      result.put("wpayUserKey", "cl13bgQ4jK90Sso+4JrIqdjW3T4A1jJ9BzwiupmoM5XGKKjb5fxAG9ev+8rElE3g");
      result.put("wpayToken", "SQvRwbGJb2rruRfMrUgWzVMSp7C8jyH59XwP7MVki0Q=");
      result.put("payMethod", "16");
      result.put("bankCardCode", "04");

      return OpenbankResponseDto.builder()
          .resultCode("0000")
          .resultMsg("SUCCESS")
          .data(result)
          .build();
    };
  }


  @Override
  public AccountTypeCode getApiType() {
    return AccountTypeCode.AccountRegistration;
  }

  @Override
  public OpenbankResponseDto excute(OpenbankRequestDto accountRegistrationDto) {
    return super.start((AccountRegistrationDto) accountRegistrationDto);
  }
}
