/*
 * Removes the stored open-bank record that matches a user key and token pair. execute casts the
 * request and runs the template's start, which calls validCheckProc and then mainProc. The lambda
 * from mainProc does the lookup and the delete only when finalProc runs. It answers 0000/SUCCESS
 * after deleting, or 1001/ACCOUNT NOT FOUND when no record matches.
 */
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
import com.lorreno.wpaycore.comms.openbank.domain.repository.OpenbankTrnsRepository;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

/**
 * 계좌 삭제 구현
 */
@Service
@RequiredArgsConstructor
public class AccountDeleteServiceImpl extends OpenbankServiceTemplate<AccountDeleteDto> implements
    AccountService {

  private final OpenbankTrnsRepository openbankTrnsRepository;

  @Override
  protected OpenbankValidationCheckProcess validCheckProc(
      ApplicationProcDto applicationProcDto) {
    // Reports failure every time, but start takes no action on a false result, so mainProc still
    // runs.
    return () -> false;
  }

  @Override
  protected OpenbankFinalProcess mainProc(
      ApplicationProcDto applicationProcDto) {
    AccountDeleteDto requestDto = (AccountDeleteDto) applicationProcDto.getRequestDto();
    return () -> openbankTrnsRepository
        .findByWpayUserKeyAndWpayTknValue(requestDto.getWpayUserKey(), requestDto.getWpayTknValue())
        .map(account -> {
          // The delete runs inside the lambda and only for a found record, and the success
          // response is built after it returns.
          openbankTrnsRepository.delete(account);

          return OpenbankResponseDto.builder()
              .resultCode("0000")
              .resultMsg("SUCCESS")
              .build();
        })
        .orElseGet(() -> OpenbankResponseDto.builder()
            .resultCode("1001")
            .resultMsg("ACCOUNT NOT FOUND")
            .build());
  }


  @Override
  public AccountTypeCode getApiType() {
    return AccountTypeCode.AccountDelete;
  }

  @Override
  public OpenbankResponseDto execute(OpenbankRequestDto accountDeleteDto) {
    // A request that is not an AccountDeleteDto throws ClassCastException before any template step
    // runs.
    return super.start((AccountDeleteDto) accountDeleteDto);
  }
}
