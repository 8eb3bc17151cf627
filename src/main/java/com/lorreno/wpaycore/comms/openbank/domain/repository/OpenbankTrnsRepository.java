/*
 * Spring Data JPA repository for OpenbankTrnsEntity keyed by the three-column
 * OpenbankTrnsEntityPk.
 */
package com.lorreno.wpaycore.comms.openbank.domain.repository;

import com.lorreno.wpaycore.comms.openbank.domain.entity.OpenbankTrnsEntity;
import com.lorreno.wpaycore.comms.openbank.domain.entity.OpenbankTrnsEntityPk;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface OpenbankTrnsRepository extends JpaRepository<OpenbankTrnsEntity, OpenbankTrnsEntityPk> {
    /**
     * Spring Data derives the query from the method name, matching both columns by equality; no
     * match gives an empty Optional, and more than one row raises an exception.
     */
    Optional<OpenbankTrnsEntity> findByWpayUserKeyAndWpayTknValue(String wpayUserKey, String wpayTknValue);
}
