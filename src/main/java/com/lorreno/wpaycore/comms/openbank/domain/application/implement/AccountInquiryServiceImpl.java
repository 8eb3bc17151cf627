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

import org.springframework.stereotype.Service;

/**
 * 계좌 조회 구현
 */
@Service
public class AccountInquiryServiceImpl extends OpenbankServiceTemplate<AccountInquiryDto> implements AccountService {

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
    return AccountTypeCode.AccountInquiry;
  }

  @Override
  public OpenbankResponseDto excute(OpenbankRequestDto accountInquiryDto) {
    return super.start((AccountInquiryDto) accountInquiryDto);
  }
}
