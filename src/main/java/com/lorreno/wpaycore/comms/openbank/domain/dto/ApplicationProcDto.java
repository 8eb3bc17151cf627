package com.lorreno.wpaycore.comms.openbank.domain.dto;

import lombok.Builder;
import lombok.Getter;

/**
 * <p>
 * ApplicationProcDto: 템플릿이 각 서비스 프로세스에 넘기는 요청 정보
 * </p>
 */
@Getter
@Builder
public class ApplicationProcDto {
    private final OpenbankRequestDto requestDto;
}
