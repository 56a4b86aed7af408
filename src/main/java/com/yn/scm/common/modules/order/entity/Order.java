/*
 * Maps an order to the ORDER_ORDER table, holding only a Long id generated from a sequence. It is
 * kept out of the cache, and subclasses would share this single table.
 */
package com.yn.scm.common.modules.order.entity;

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
 * 订单
 */
@Entity
@Cacheable(false)
@Table(name = "ORDER_ORDER")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Order extends AuditableModel {

    /**
     * allocationSize 1 makes every insert fetch one fresh value from ORDER_ORDER_SEQ rather than a
     * preallocated block.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ORDER_ORDER_SEQ")
    @SequenceGenerator(name = "ORDER_ORDER_SEQ", sequenceName = "ORDER_ORDER_SEQ", allocationSize = 1)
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
