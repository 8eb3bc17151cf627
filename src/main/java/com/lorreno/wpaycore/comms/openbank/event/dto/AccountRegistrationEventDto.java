/*
 * Event payload wrapping an AccountRegistrationDto, so that Spring's event publisher can route it
 * by type to the matching listener.
 */
package com.lorreno.wpaycore.comms.openbank.event.dto;

import com.lorreno.wpaycore.comms.openbank.domain.dto.requestDto.AccountRegistrationDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class AccountRegistrationEventDto implements EventDto {
    private final AccountRegistrationDto accountRegistrationDto;
}
