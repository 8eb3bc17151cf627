/*
 * Spring Data JPA repository for OpenbankArsRscInfoEntity under its composite key, offering only
 * the inherited CRUD, paging and sorting methods.
 */
package com.lorreno.wpaycore.comms.openbank.domain.repository;

import com.lorreno.wpaycore.comms.openbank.domain.entity.OpenbankArsRscInfoEntity;
import com.lorreno.wpaycore.comms.openbank.domain.entity.OpenbankArsRscInfoEntityPk;

import org.springframework.data.jpa.repository.JpaRepository;

public interface OpenbankArsRscInfoRepository extends JpaRepository<OpenbankArsRscInfoEntity, OpenbankArsRscInfoEntityPk> {
}
