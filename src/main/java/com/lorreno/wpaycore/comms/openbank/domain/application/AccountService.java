package com.lorreno.wpaycore.comms.openbank.domain.application;

import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankRequestDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankResponseDto;
import com.lorreno.wpaycore.comms.openbank.domain.enums.AccountTypeCode;

import org.springframework.stereotype.Service;

/**
 * 계좌 서비스 인터페이스
 */
@Service
public interface AccountService {

  /**
   * 실행 타입
   * @return AccountTypeCode
   */
  AccountTypeCode getApiType();

  /**
   * 실행
   * @param userRequestDto
   * @return OpenbankResponseDto
   */
  OpenbankResponseDto execute(OpenbankRequestDto userRequestDto);
}
