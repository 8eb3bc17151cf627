/*
 * Embeddable key for OpenbankArsRscInfoEntity holding one wtid string; Serializable, as JPA
 * requires.
 */
package com.lorreno.wpaycore.comms.openbank.domain.entity;

import java.io.Serializable;

import javax.persistence.Embeddable;

import lombok.Data;

@Data
@Embeddable
public class OpenbankArsRscInfoEntityPk implements Serializable {
    private String wtid;
}
