package com.lorreno.wpaycore.comms.openbank.domain.application.functional;

/**
 * 유효성 처리를 위한 인터페이스
 */
@FunctionalInterface
public interface OpenbankValidationCheckProcess {

  /**
   * 실행
   * @return boolean
   */
  boolean run();
}
