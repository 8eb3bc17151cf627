package com.lorreno.wpaycore.comms.openbank.domain.application.implement;

import com.lorreno.wpaycore.comms.openbank.domain.application.AccountService;
import com.lorreno.wpaycore.comms.openbank.domain.application.OpenbankServiceTemplate;
import com.lorreno.wpaycore.comms.openbank.domain.application.functional.OpenbankFinalProcess;
import com.lorreno.wpaycore.comms.openbank.domain.application.functional.OpenbankValidationCheckProcess;
import com.lorreno.wpaycore.comms.openbank.domain.dto.ApplicationProcDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankRequestDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankResponseDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.requestDto.AccountDeleteDto;
import com.lorreno.wpaycore.comms.openbank.domain.enums.AccountTypeCode;

/**
 * 계좌 삭제 구현
 */
public class AccountDeleteServiceImpl extends OpenbankServiceTemplate<AccountDeleteDto> implements
    AccountService {

  @Override
  protected OpenbankValidationCheckProcess validCheckProc(
      ApplicationProcDto applicationProcDto) {
    return () -> false;
  }

  @Override
  protected OpenbankFinalProcess mainProc(
      ApplicationProcDto applicationProcDto) {
    return () -> null;
  }


  @Override
  public AccountTypeCode getApiType() {
    return AccountTypeCode.AccountDelete;
  }

  @Override
  public OpenbankResponseDto excute(OpenbankRequestDto accountDeleteDto) {
    return super.start((AccountDeleteDto) accountDeleteDto);
  }
}
