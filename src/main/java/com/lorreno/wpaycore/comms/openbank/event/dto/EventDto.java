/*
 * Marker interface with no methods, implemented by event payloads such as
 * AccountRegistrationEventDto.
 */
package com.lorreno.wpaycore.comms.openbank.event.dto;

public interface EventDto {
}
