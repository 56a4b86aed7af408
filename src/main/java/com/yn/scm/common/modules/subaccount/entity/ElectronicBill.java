/*
 * Maps an electronic bill to the SUBACCOUNT_ELECTRONIC_BILL table, holding only a Long id
 * generated from a sequence. It is not cached, and any subclasses would share the same single
 * table.
 */
package com.yn.scm.common.modules.subaccount.entity;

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
 * 电子对账单
 */
@Entity
@Cacheable(false)
@Table(name = "SUBACCOUNT_ELECTRONIC_BILL")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class ElectronicBill extends AuditableModel {

    /**
     * allocationSize 1 means one value is taken from SUBACCOUNT_ELECTRONIC_BILL_SEQ on each
     * insert, with none reserved ahead.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SUBACCOUNT_ELECTRONIC_BILL_SEQ")
    @SequenceGenerator(name = "SUBACCOUNT_ELECTRONIC_BILL_SEQ", sequenceName = "SUBACCOUNT_ELECTRONIC_BILL_SEQ", allocationSize = 1)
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
