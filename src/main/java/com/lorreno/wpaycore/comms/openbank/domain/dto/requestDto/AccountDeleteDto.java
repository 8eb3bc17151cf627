/*
 * Request parameters of the OpenbankRequestDto type carrying wpayUserKey and wpayTknValue; Lombok
 * supplies accessors, a builder, and no-argument and all-argument constructors.
 */
package com.lorreno.wpaycore.comms.openbank.domain.dto.requestDto;

import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankRequestDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class AccountDeleteDto extends OpenbankRequestDto {
    private String wpayUserKey;
    private String wpayTknValue;
}
