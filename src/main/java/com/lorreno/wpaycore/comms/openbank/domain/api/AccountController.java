/*
 * Exposes HTTP endpoints under a per-site path to register, delete and look up an open-bank
 * account. Each handler asks the factory for the AccountService tied to a fixed AccountTypeCode,
 * passes it a request DTO and returns that service's OpenbankResponseDto unchanged. Delete and
 * inquiry build their DTO from just the user key and token path segments.
 */
package com.lorreno.wpaycore.comms.openbank.domain.api;

import com.lorreno.wpaycore.comms.openbank.domain.application.AccountServiceFactory;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankResponseDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.requestDto.AccountDeleteDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.requestDto.AccountInquiryDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.requestDto.AccountRegistrationDto;
import com.lorreno.wpaycore.comms.openbank.domain.enums.AccountTypeCode;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Any origin may call these endpoints, browsers may read the Content-Disposition header, and a
 * preflight answer can be cached for 3600 seconds, which is one hour.
 */
@CrossOrigin(origins = "*", exposedHeaders = "Content-Disposition", maxAge = 3600L)
@RestController
@RequestMapping("/{site}/v1/openbank")
@RequiredArgsConstructor
public class AccountController {

  /**
   * Maps each AccountTypeCode to its service, and is injected through the constructor Lombok
   * generates for final fields.
   */
  private final AccountServiceFactory accountServiceFactory;

  /**
   * 오픈뱅크 계좌 등록
   * @param site
   * @param sign
   * @param accountRegistrationRequestDto
   * @return
   */
  @PostMapping(value = "/{signature}")
  public OpenbankResponseDto registration(
      @PathVariable("site") String site,
      @PathVariable("signature") String sign,
      AccountRegistrationDto accountRegistrationRequestDto) {
    // The DTO carries no body annotation, so Spring binds it from query or form parameters, not
    // from a JSON body.
    return accountServiceFactory.getService(AccountTypeCode.AccountRegistration)
        .execute(accountRegistrationRequestDto);
  }

  /**
   * 오픈뱅크 계좌 삭제
   * @param site
   * @param wpayUserKey
   * @param wpayTknValue
   * @param signature
   * @return
   */
  @DeleteMapping(value = "/{wpayUserKey}/{wpayTknValue}/{signature}")
  public OpenbankResponseDto delete(
      @PathVariable("site") String site,
      @PathVariable("wpayUserKey") String wpayUserKey,
      @PathVariable("wpayTknValue") String wpayTknValue,
      @PathVariable("signature") String signature) {

    // Delete and inquiry share one path pattern and are told apart only by HTTP method, DELETE
    // here and GET below.
    return accountServiceFactory.getService(AccountTypeCode.AccountDelete)
        .execute(AccountDeleteDto.builder()
            .wpayUserKey(wpayUserKey)
            .wpayTknValue(wpayTknValue)
            .build());
  }

  /**
   * 오픈뱅크 계좌 조회
   * @param site
   * @param wpayUserKey
   * @param wpayTknValue
   * @param signature
   * @return
   */
  @GetMapping(value = "/{wpayUserKey}/{wpayTknValue}/{signature}")
  public OpenbankResponseDto inquiry(
      @PathVariable("site") String site,
      @PathVariable("wpayUserKey") String wpayUserKey,
      @PathVariable("wpayTknValue") String wpayTknValue,
      @PathVariable("signature") String signature) {

    return accountServiceFactory.getService(AccountTypeCode.AccountInquiry)
        .execute(AccountInquiryDto.builder()
            .wpayUserKey(wpayUserKey)
            .wpayTknValue(wpayTknValue)
            .build());
  }
}
