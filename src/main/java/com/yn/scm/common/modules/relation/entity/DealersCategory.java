/*
 * Maps a dealer category to the RELATION_DEALERS_CATEGORY table with only a sequence-generated
 * Long id. Caching is disabled, and the single-table strategy keeps any subclasses in this table.
 */
package com.yn.scm.common.modules.relation.entity;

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
 * 经销商一级分级
 */
@Entity
@Cacheable(false)
@Table(name = "RELATION_DEALERS_CATEGORY")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class DealersCategory extends AuditableModel {

    /**
     * With allocationSize 1, each insert draws one value from RELATION_DEALERS_CATEGORY_SEQ and
     * reserves no block of ids.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "RELATION_DEALERS_CATEGORY_SEQ")
    @SequenceGenerator(name = "RELATION_DEALERS_CATEGORY_SEQ", sequenceName = "RELATION_DEALERS_CATEGORY_SEQ", allocationSize = 1)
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
