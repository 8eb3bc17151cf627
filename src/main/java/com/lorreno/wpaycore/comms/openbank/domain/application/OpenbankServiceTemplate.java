package com.lorreno.wpaycore.comms.openbank.domain.application;

import com.lorreno.wpaycore.comms.openbank.domain.application.functional.OpenbankFinalProcess;
import com.lorreno.wpaycore.comms.openbank.domain.application.functional.OpenbankValidationCheckProcess;
import com.lorreno.wpaycore.comms.openbank.domain.dto.ApplicationProcDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankRequestDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankResponseDto;

import org.springframework.stereotype.Component;

/**
 * 템플릿 Generic 타입 설정
 * @param <T>
 */
@Component
public abstract class OpenbankServiceTemplate<T extends OpenbankRequestDto> {

  /**
   * API 별 사전 유효성 체크
   * (기본 구현: false, 필요한 경우 API 별로 재정의)
   * @param t
   * @return boolean
   */
  protected boolean isCheckedValidation(T t) {
    return false;
  }

  /**
   * 시작
   * @param t
   * @return OpenbankResponseDto
   */
  protected OpenbankResponseDto start(T t) {
    if (false == isCheckedValidation(t)) {
      // 사전 체크 실패 시 별도 처리 없음
    }

    ApplicationProcDto applicationProcDto = ApplicationProcDto.builder()
        .requestDto(t)
        .build();

    if (false == validCheckProc(applicationProcDto).run()) {
      // 유효성 체크 실패 시 별도 처리 없음
    }

    return mainProc(applicationProcDto).finalProc();
  }

  /**
   * 파라메터 유효성 체크
   * @param applicationProcDto
   * @return OpenbankValidationCheckProcess
   */
  protected abstract OpenbankValidationCheckProcess validCheckProc(
      ApplicationProcDto applicationProcDto);

  /**
   * 메인 프로세스
   * @param applicationProcDto
   * @return OpenbankFinalProcess
   */
  protected abstract OpenbankFinalProcess mainProc(ApplicationProcDto applicationProcDto);

}
