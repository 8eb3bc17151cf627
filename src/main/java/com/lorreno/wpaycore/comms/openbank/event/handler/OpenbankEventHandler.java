/*
 * Receives account registration events published in the Spring context, runs their DTO through the
 * registration service from AccountServiceFactory, and logs the payload and the result.
 */
package com.lorreno.wpaycore.comms.openbank.event.handler;

import com.lorreno.wpaycore.comms.openbank.domain.application.AccountServiceFactory;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankResponseDto;
import com.lorreno.wpaycore.comms.openbank.domain.enums.AccountTypeCode;
import com.lorreno.wpaycore.comms.openbank.event.dto.AccountRegistrationEventDto;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class OpenbankEventHandler {

    private final AccountServiceFactory accountServiceFactory;

    /**
     * Spring matches this listener by its parameter type and, by default, runs it synchronously on
     * the publisher's thread; because it returns a non-null value, Spring also publishes that
     * result as a further event.
     */
    @EventListener
    public OpenbankResponseDto accountRegistrationEvent(AccountRegistrationEventDto eventDto) {
        log.info("::: Openbank Event Handler START ::: ");
        log.info("data - {}", eventDto.toString());
        // The registration service is looked up on each call, and the wrapped DTO is passed
        // unchanged to execute.
        OpenbankResponseDto result = accountServiceFactory.getService(AccountTypeCode.AccountRegistration)
                .execute(eventDto.getAccountRegistrationDto());
        log.info("Result Data - {}", result);
        return result;
    }
}
