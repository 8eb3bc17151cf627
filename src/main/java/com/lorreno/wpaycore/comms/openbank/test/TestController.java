/*
 * Exposes GET /v1/test, which publishes a fixed sample account registration event and replies with
 * a hard-coded success JSON string; with default synchronous listeners, the registration handling
 * finishes or throws before the reply is built.
 */
package com.lorreno.wpaycore.comms.openbank.test;

import com.lorreno.wpaycore.comms.openbank.domain.dto.requestDto.AccountRegistrationDto;
import com.lorreno.wpaycore.comms.openbank.event.dto.AccountRegistrationEventDto;

import lombok.RequiredArgsConstructor;

import org.springframework.context.ApplicationEventPublisher;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Allows cross-origin calls from any origin, exposes the Content-Disposition header to browsers,
 * and lets them cache preflight responses for 3600 seconds.
 */
@CrossOrigin(origins = "*", exposedHeaders = "Content-Disposition", maxAge = 3600)
@RestController
@RequiredArgsConstructor
@RequestMapping(value = "/v1/test")
public class TestController {

    private final ApplicationEventPublisher publisher;

    // Publishes a fixed sample account registration event
    @GetMapping(value = "", produces = "application/json")
    public String test() {
        publisher.publishEvent(AccountRegistrationEventDto.builder().accountRegistrationDto(AccountRegistrationDto.builder()
                .wpayUserKey("SQvRwbGJb2rruRfMrUgWzVMSp7C8jyH59XwP7MVki0Q=")
                .bankCardCode("04")
                .accountNumb("11044445568")
                .build()).build());

        // The reply ignores the handler's result; if the listener throws, the exception propagates
        // and this string is not returned.
        return "{\"resultCode\":\"0\", \"resultMsg\":\"Success\"}";
    }
}
