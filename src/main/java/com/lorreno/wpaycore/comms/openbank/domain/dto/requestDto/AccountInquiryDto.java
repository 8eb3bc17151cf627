/*
 * Request parameters of the OpenbankRequestDto type with the same two fields as AccountDeleteDto;
 * it is kept as a separate type, with Lombok accessors, builder and constructors.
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
public class AccountInquiryDto extends OpenbankRequestDto {
    private String wpayUserKey;
    private String wpayTknValue;
}
