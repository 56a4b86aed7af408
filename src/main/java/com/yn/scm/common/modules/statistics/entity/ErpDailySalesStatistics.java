/*
 * Maps a daily sales statistics row to STATISTICS_ERP_DAILY_SALES_STATISTICS and ties it to one
 * ErpSalesStatistics record through the erp_sales_statistics column, loaded lazily. The id comes
 * from a database sequence. Two instances are equal only when both have the same non-null id, and
 * the hash code is fixed so it survives id assignment on persist.
 */
package com.yn.scm.common.modules.statistics.entity;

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
 * 每日销售统计
 */
@Entity
@Cacheable(false)
@Table(name = "STATISTICS_ERP_DAILY_SALES_STATISTICS")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class ErpDailySalesStatistics extends AuditableModel {

    /**
     * allocationSize 1 makes every new row pull a single value from
     * STATISTICS_ERP_DAILY_SALES_STATISTICS_SEQ.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STATISTICS_ERP_DAILY_SALES_STATISTICS_SEQ")
    @SequenceGenerator(name = "STATISTICS_ERP_DAILY_SALES_STATISTICS_SEQ", sequenceName = "STATISTICS_ERP_DAILY_SALES_STATISTICS_SEQ", allocationSize = 1)
    private Long id;

    /**
     * 月度销售统计
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "erp_sales_statistics")
    private ErpSalesStatistics erpSalesStatistics;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Under lazy fetching, the linked ErpSalesStatistics may be loaded only when first accessed.
     */
    public ErpSalesStatistics getErpSalesStatistics() {
        return erpSalesStatistics;
    }

    /**
     * Changing this reference changes which row the erp_sales_statistics column points to when the
     * entity is flushed.
     */
    public void setErpSalesStatistics(ErpSalesStatistics erpSalesStatistics) {
        this.erpSalesStatistics = erpSalesStatistics;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // instanceof accepts subclasses too, so they are compared by id as well.
        if (!(obj instanceof ErpDailySalesStatistics)) {
            return false;
        }

        final ErpDailySalesStatistics other = (ErpDailySalesStatistics) obj;
        // Two unsaved objects, both with null ids, count as different unless they are the same
        // object. With ids 3 and 3 the result is true, and with 3 against null it is false.
        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    /**
     * A constant hash keeps an instance in the same bucket after persisting gives it an id, so
     * sets and maps still find it under the id-based equals.
     */
    @Override
    public int hashCode() {
        return 31;
    }
}
