/*
 * Maps a company to the COMPANY_COMPANY table, holding only a Long id generated from a database
 * sequence. Caching is disabled, and the single-table strategy puts any subclasses in the same
 * table.
 */
package com.yn.scm.common.modules.company.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 公司
 */
@Entity
@Cacheable(false)
@Table(name = "COMPANY_COMPANY")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Company extends AuditableModel {

    /**
     * With allocationSize 1, each new row takes the next value of COMPANY_COMPANY_SEQ directly,
     * without the provider reserving a block of ids.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COMPANY_COMPANY_SEQ")
    @SequenceGenerator(name = "COMPANY_COMPANY_SEQ", sequenceName = "COMPANY_COMPANY_SEQ", allocationSize = 1)
    private Long id;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}
