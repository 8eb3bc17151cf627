/*
 * JPA entity identified only by an embedded key; it maps no other fields.
 */
package com.lorreno.wpaycore.comms.openbank.domain.entity;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

import lombok.Data;

@Data
@Entity
public class OpenbankArsRscInfoEntity {
    @EmbeddedId
    private OpenbankArsRscInfoEntityPk id;
}
