/*
 * Maps a subaccount line to SUBACCOUNT_SUBACCOUNT_LINE and attaches it to one Subaccount through
 * the subaccount join column, loaded lazily. The id is generated from a sequence. Equality
 * compares ids only, and a fixed hash code keeps the hash stable when an id is assigned.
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
 * 分账明细
 */
@Entity
@Cacheable(false)
@Table(name = "SUBACCOUNT_SUBACCOUNT_LINE")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class SubaccountLine extends AuditableModel {

    /**
     * allocationSize 1 makes each insert take a single value from SUBACCOUNT_SUBACCOUNT_LINE_SEQ.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SUBACCOUNT_SUBACCOUNT_LINE_SEQ")
    @SequenceGenerator(name = "SUBACCOUNT_SUBACCOUNT_LINE_SEQ", sequenceName = "SUBACCOUNT_SUBACCOUNT_LINE_SEQ", allocationSize = 1)
    private Long id;

    /**
     * 分账
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "subaccount")
    private Subaccount subaccount;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Because of lazy fetching, the parent Subaccount may be read only when first used.
     */
    public Subaccount getSubaccount() {
        return subaccount;
    }

    public void setSubaccount(Subaccount subaccount) {
        this.subaccount = subaccount;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // instanceof allows subclasses to pass and be compared by id.
        if (!(obj instanceof SubaccountLine)) {
            return false;
        }

        final SubaccountLine other = (SubaccountLine) obj;
        // Two new lines with null ids are unequal unless identical. Ids 4 and 4 give true, while 4
        // against null gives false.
        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    /**
     * A constant result keeps each line's hash unchanged across persisting, so hashed collections
     * stay consistent with the id-based equals.
     */
    @Override
    public int hashCode() {
        return 31;
    }
}
