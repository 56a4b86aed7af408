/*
 * Abstract entity base that requires every subclass to get and set a Long id.
 */
package com.yn.scm.common.common.entity;

/**
 * 实体基类
 */
public abstract class AuditableModel {

    public abstract Long getId();

    public abstract void setId(Long id);
}
