/*
 * Holds a result whose code and message are final, so Lombok generates setters only for the
 * untyped data map.
 */
package com.lorreno.wpaycore.comms.openbank.domain.dto;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString(callSuper = true)
@AllArgsConstructor
public class OpenbankResponseDto {
    private final String resultCode;
    private final String resultMsg;
    private Map<?, ?> data;
}
