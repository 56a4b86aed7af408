/*
 * Maps a warehouse to the INVENTORY_WAREHOUSE table, carrying only a Long id taken from a database
 * sequence. The entity is not cached, and subclasses would be stored in this one table.
 */
package com.yn.scm.common.modules.inventory.entity;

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
 * 仓库
 */
@Entity
@Cacheable(false)
@Table(name = "INVENTORY_WAREHOUSE")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Warehouse extends AuditableModel {

    /**
     * allocationSize 1 means the provider asks INVENTORY_WAREHOUSE_SEQ for a value on every insert
     * instead of reserving a range.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "INVENTORY_WAREHOUSE_SEQ")
    @SequenceGenerator(name = "INVENTORY_WAREHOUSE_SEQ", sequenceName = "INVENTORY_WAREHOUSE_SEQ", allocationSize = 1)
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
