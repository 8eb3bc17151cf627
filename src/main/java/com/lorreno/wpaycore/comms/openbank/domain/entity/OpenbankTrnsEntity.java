/*
 * JPA entity for one account registration: embedded key plus user key, token, bank card code and
 * account number, built by the builder at registration.
 */
package com.lorreno.wpaycore.comms.openbank.domain.entity;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 오픈뱅크 계좌 등록 거래
 */
@Data
@Builder
@Entity
@AllArgsConstructor
@NoArgsConstructor
public class OpenbankTrnsEntity {
    @EmbeddedId
    private OpenbankTrnsEntityPk id;
    private String wpayUserKey;
    private String wpayTknValue;
    private String bankCardCode;
    private String accountNumb;
}
