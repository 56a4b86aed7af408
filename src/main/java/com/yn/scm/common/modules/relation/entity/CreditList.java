/*
 * Maps a credit list entry to RELATION_CREDIT_LIST and links it to one SMArchives record through
 * the smarchives join column, fetched lazily. Its id comes from a sequence. Equality is decided by
 * id alone, while the hash code is constant, so an object keeps the same hash before and after
 * persisting assigns its id.
 */
package com.yn.scm.common.modules.relation.entity;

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
 * 信用额度清单
 */
@Entity
@Cacheable(false)
@Table(name = "RELATION_CREDIT_LIST")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class CreditList extends AuditableModel {

    /**
     * allocationSize 1 makes each insert take one value from RELATION_CREDIT_LIST_SEQ.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "RELATION_CREDIT_LIST_SEQ")
    @SequenceGenerator(name = "RELATION_CREDIT_LIST_SEQ", sequenceName = "RELATION_CREDIT_LIST_SEQ", allocationSize = 1)
    private Long id;

    /**
     * 三方档案
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "smarchives")
    private SMArchives sMArchives;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Because the association is lazy, the SMArchives row may be read only when it is first
     * accessed.
     */
    public SMArchives getsMArchives() {
        return sMArchives;
    }

    public void setsMArchives(SMArchives sMArchives) {
        this.sMArchives = sMArchives;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // instanceof also lets subclass instances pass and be compared by id.
        if (!(obj instanceof CreditList)) {
            return false;
        }

        final CreditList other = (CreditList) obj;
        // Unsaved objects are never equal to each other unless identical: two new objects with
        // null ids give false, ids 7 and 7 give true, and 7 against null gives false.
        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    /**
     * Every instance returns the same value, so the hash cannot change when an id is assigned, and
     * hashed collections stay consistent with the id-based equals.
     */
    @Override
    public int hashCode() {
        return 31;
    }
}
