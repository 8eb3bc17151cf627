/*
 * Embeddable composite key of three string columns; Lombok @Data supplies the value-based equals
 * and hashCode that key lookups rely on.
 */
package com.lorreno.wpaycore.comms.openbank.domain.entity;

import java.io.Serializable;

import javax.persistence.Embeddable;

import lombok.Data;

@Data
@Embeddable
public class OpenbankTrnsEntityPk implements Serializable {
    private String wtid;
    private String dupDvdValue;
    private String regiDt;
}
