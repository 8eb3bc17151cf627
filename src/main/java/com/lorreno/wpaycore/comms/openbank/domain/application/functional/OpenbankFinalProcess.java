package com.lorreno.wpaycore.comms.openbank.domain.application.functional;

import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankResponseDto;

/**
 * 개별 업무를 정의한 인터페이스
 */
@FunctionalInterface
public interface OpenbankFinalProcess {

  /**
   * 실행
   * @return OpenbankResponseDto
   */
  OpenbankResponseDto finalProc();
}
