/*
 * Maps a department to the AUTH_DEPARTMENT table with only a sequence-generated Long id. It is
 * excluded from the second-level cache, and any subclasses would share this single table.
 */
package com.yn.scm.common.modules.auth.entity;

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
 * 部门
 */
@Entity
@Cacheable(false)
@Table(name = "AUTH_DEPARTMENT")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Department extends AuditableModel {

    /**
     * allocationSize 1 makes each insert draw exactly one value from AUTH_DEPARTMENT_SEQ, so no
     * block of ids is preallocated in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "AUTH_DEPARTMENT_SEQ")
    @SequenceGenerator(name = "AUTH_DEPARTMENT_SEQ", sequenceName = "AUTH_DEPARTMENT_SEQ", allocationSize = 1)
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
