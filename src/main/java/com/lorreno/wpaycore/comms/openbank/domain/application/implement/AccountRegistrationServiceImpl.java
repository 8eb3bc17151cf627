/*
 * Registers a bank account for an Openbank user: validCheckProc and mainProc only build lambdas,
 * and the main one creates a new transaction key and random token, saves one OpenbankTrnsEntity
 * and answers with the saved values. execute is the entry point and hands the cast request to the
 * inherited start.
 */
package com.lorreno.wpaycore.comms.openbank.domain.application.implement;

import com.lorreno.wpaycore.comms.openbank.domain.application.AccountService;
import com.lorreno.wpaycore.comms.openbank.domain.application.OpenbankServiceTemplate;
import com.lorreno.wpaycore.comms.openbank.domain.application.functional.OpenbankFinalProcess;
import com.lorreno.wpaycore.comms.openbank.domain.application.functional.OpenbankValidationCheckProcess;
import com.lorreno.wpaycore.comms.openbank.domain.dto.ApplicationProcDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankRequestDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.OpenbankResponseDto;
import com.lorreno.wpaycore.comms.openbank.domain.dto.requestDto.AccountRegistrationDto;
import com.lorreno.wpaycore.comms.openbank.domain.entity.OpenbankTrnsEntity;
import com.lorreno.wpaycore.comms.openbank.domain.entity.OpenbankTrnsEntityPk;
import com.lorreno.wpaycore.comms.openbank.domain.enums.AccountTypeCode;
import com.lorreno.wpaycore.comms.openbank.domain.repository.OpenbankTrnsRepository;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 계좌 등록 구현
 */
@Service
@RequiredArgsConstructor
public class AccountRegistrationServiceImpl extends OpenbankServiceTemplate<AccountRegistrationDto> implements
    AccountService {

  private static final Logger log = LoggerFactory.getLogger(AccountRegistrationServiceImpl.class);

  /**
   * One generator shared by every call, used only for the 32 token bytes.
   */
  private static final SecureRandom random = new SecureRandom();

  /**
   * Final, so Lombok's constructor takes it and Spring injects it.
   */
  private final OpenbankTrnsRepository openbankTrnsRepository;

  @Override
  protected OpenbankValidationCheckProcess validCheckProc(
      ApplicationProcDto applicationProcDto) {
    // Logged when the check is built, not when it runs; the returned check does nothing and always
    // yields false.
    log.info(">>>> Validation Check Start..");
    return () -> false;
  }


  /**
   * 실제 업무 처리 (요청 결과를 처리)
   * @param applicationProcDto
   * @return OpenbankFinalProcess
   */
  @Override
  protected OpenbankFinalProcess mainProc(
      ApplicationProcDto applicationProcDto) {
    // Nothing below runs until the returned process is invoked, so the log and the save happen
    // then.
    return () -> {
      log.info(">>>> Main Process Start..");
      // Assumes the request is an AccountRegistrationDto, as execute ensures.
      AccountRegistrationDto requestDto = (AccountRegistrationDto) applicationProcDto.getRequestDto();
      OpenbankTrnsEntityPk id = new OpenbankTrnsEntityPk();
      // A random UUID with its dashes removed gives a 32-character hex transaction id.
      id.setWtid(UUID.randomUUID().toString().replace("-", ""));
      id.setDupDvdValue("0");
      // BASIC_ISO_DATE gives today's server date as an eight-digit yyyyMMdd string.
      id.setRegiDt(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
      // 32 bytes, Base64 URL-encoded without padding, give a 43-character token of letters,
      // digits, '-' and '_', so it can sit in a URL path.
      byte[] token = new byte[32];
      random.nextBytes(token);

      // Response values are read from the entity that save returns, not from the request.
      OpenbankTrnsEntity account = openbankTrnsRepository.save(OpenbankTrnsEntity.builder()
          .id(id)
          .wpayUserKey(requestDto.getWpayUserKey())
          .wpayTknValue(Base64.getUrlEncoder().withoutPadding().encodeToString(token))
          .bankCardCode(requestDto.getBankCardCode())
          .accountNumb(requestDto.getAccountNumb())
          .build());
      Map<String, String> result = new HashMap<String, String>();

      result.put("wtid", account.getId().getWtid());
      result.put("wpayUserKey", account.getWpayUserKey());
      result.put("wpayToken", account.getWpayTknValue());
      result.put("payMethod", "16");
      result.put("bankCardCode", account.getBankCardCode());

      return OpenbankResponseDto.builder()
          .resultCode("0000")
          .resultMsg("SUCCESS")
          .data(result)
          .build();
    };
  }


  @Override
  public AccountTypeCode getApiType() {
    return AccountTypeCode.AccountRegistration;
  }

  @Override
  public OpenbankResponseDto execute(OpenbankRequestDto accountRegistrationDto) {
    // A request of any other type fails here with ClassCastException.
    return super.start((AccountRegistrationDto) accountRegistrationDto);
  }
}
