/*
 * Maps one daily detail of an electronic bill item to SUBACCOUNT_ELECTRONIC_BILL_ITEM_DAILY and
 * links it to its ElectronicBillItem through the electronic_bill_item column, fetched lazily. A
 * sequence supplies the id. Equality depends on the id alone, and the hash code is a constant, so
 * the hash does not shift when persisting assigns an id.
 */
package com.yn.scm.common.modules.subaccount.entity;

import com.yn.scm.common.common.entity.AuditableModel;

import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 电子对账单Item每日明细
 */
@Entity
@Cacheable(false)
@Table(name = "SUBACCOUNT_ELECTRONIC_BILL_ITEM_DAILY")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class ElectronicBillItemDaily extends AuditableModel {

    /**
     * With allocationSize 1, each insert asks SUBACCOUNT_ELECTRONIC_BILL_ITEM_DAILY_SEQ for
     * exactly one value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SUBACCOUNT_ELECTRONIC_BILL_ITEM_DAILY_SEQ")
    @SequenceGenerator(name = "SUBACCOUNT_ELECTRONIC_BILL_ITEM_DAILY_SEQ", sequenceName = "SUBACCOUNT_ELECTRONIC_BILL_ITEM_DAILY_SEQ", allocationSize = 1)
    private Long id;

    /**
     * 电子对账单Item
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "electronic_bill_item")
    private ElectronicBillItem electronicBillItem;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The association is lazy, so the ElectronicBillItem may be fetched only on first access.
     */
    public ElectronicBillItem getElectronicBillItem() {
        return electronicBillItem;
    }

    /**
     * Whichever item is set here determines the electronic_bill_item column value written when the
     * entity is flushed.
     */
    public void setElectronicBillItem(ElectronicBillItem electronicBillItem) {
        this.electronicBillItem = electronicBillItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // instanceof lets subclass instances through, and they are then compared by id.
        if (!(obj instanceof ElectronicBillItemDaily)) {
            return false;
        }

        final ElectronicBillItemDaily other = (ElectronicBillItemDaily) obj;
        // Unsaved objects with null ids are unequal unless they are the same object. For example,
        // ids 12 and 12 give true, 12 against null gives false, and null against null gives false.
        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    /**
     * Returns one value for all instances, so an object placed in a hashed collection before
     * saving can still be found after it receives an id.
     */
    @Override
    public int hashCode() {
        return 31;
    }
}
