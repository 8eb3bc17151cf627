package com.lorreno.wpaycore.comms.openbank.domain.dto;

/**
 * <p>
 * OpenbankRequestDto: 오픈뱅킹 요청 DTO 상위 클래스
 * </p>
 */
public abstract class OpenbankRequestDto {
    // abstract class for parameter
}
