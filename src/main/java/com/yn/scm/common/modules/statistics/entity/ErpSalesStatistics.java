/*
 * Holds one saved set of monthly sales figures for a single SMArchives record, tagged with a
 * statistics year and month, plus the per-day ErpDailySalesStatistics rows that belong to it.
 * Amount fields start at zero, and their getters turn a stored null back into zero, so callers can
 * add or compare them without null checks. Daily rows should be attached through
 * addErpDailySalesStatistic, which sets both sides of the link. The daily side owns the foreign
 * key, so a row only put in the list would be saved without its parent. Identity rests only on the
 * generated id.
 */
package com.yn.scm.common.modules.statistics.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.relation.entity.SMArchives;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 统计模块用户下游交易统计对象
 *
 */
@Entity
@Cacheable(value = false)
@Table(name = "STATISTICS_ERP_SALES_STATISTICS", indexes = {@Index(columnList = "smarchives")})
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class ErpSalesStatistics extends AuditableModel {

    // allocationSize of 1 makes each new row draw its own value from the database sequence, with
    // no block of ids reserved in memory.
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STATISTICS_ERP_SALES_STATISTICS_SEQ")
    @SequenceGenerator(name = "STATISTICS_ERP_SALES_STATISTICS_SEQ", sequenceName = "STATISTICS_ERP_SALES_STATISTICS_SEQ", allocationSize = 1)
    private Long id;

    // Only persist and merge cascade, so saving or merging this row also saves a new or detached
    // SMArchives, while deleting it leaves the SMArchives in place.
    @OneToOne(fetch = FetchType.LAZY,cascade = { CascadeType.PERSIST, CascadeType.MERGE })
    @JoinColumn(name = "smarchives")
    private SMArchives sMArchives;

    /*===========销售统计===========*/
    //上月底未发出
    private BigDecimal lastMonthEndUnShippingAmount = BigDecimal.ZERO;
    //当月订货
    private BigDecimal currentMonthOrderAmount = BigDecimal.ZERO;
    //当月发货
    private BigDecimal currentMonthShippingAmount = BigDecimal.ZERO;
    //未发
    private BigDecimal unShippingAmount = BigDecimal.ZERO;
    //上月底欠款
    private BigDecimal lastMonthEndBalance = BigDecimal.ZERO;
    //当月收款
    private BigDecimal currentMonthReceivedAmount = BigDecimal.ZERO;
    //当月欠款
    private BigDecimal currentMonthBalance = BigDecimal.ZERO;

    /*===========每天上月底未发出及当月欠款统计===========*/
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "erpSalesStatistics",cascade = CascadeType.ALL,orphanRemoval = true)
    private List<ErpDailySalesStatistics> erpDailySalesStatistics;

    //统计年
    private Integer statisticsYear = 0;
    //统计月
    private Integer statisticsMonth = 0;

    private String attrs;

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 获取 客户
     */
    public SMArchives getsMArchives() {
        return sMArchives;
    }

    /**
     * 设置 客户
     * @param sMArchives
     */
    public void setsMArchives(SMArchives sMArchives) {
        this.sMArchives = sMArchives;
    }

    public BigDecimal getLastMonthEndUnShippingAmount() {
        // Null falls back to zero, so after a setter is given null the column holds null but
        // readers still see 0; every amount getter below follows this rule.
        return lastMonthEndUnShippingAmount == null ? BigDecimal.ZERO :lastMonthEndUnShippingAmount;
    }

    public void setLastMonthEndUnShippingAmount(BigDecimal lastMonthEndUnShippingAmount) {
        this.lastMonthEndUnShippingAmount = lastMonthEndUnShippingAmount;
    }

    public BigDecimal getCurrentMonthOrderAmount() {
        return currentMonthOrderAmount == null ? BigDecimal.ZERO : currentMonthOrderAmount;
    }

    public void setCurrentMonthOrderAmount(BigDecimal currentMonthOrderAmount) {
        this.currentMonthOrderAmount = currentMonthOrderAmount;
    }

    public BigDecimal getCurrentMonthShippingAmount() {
        return currentMonthShippingAmount == null ? BigDecimal.ZERO : currentMonthShippingAmount;
    }

    public void setCurrentMonthShippingAmount(BigDecimal currentMonthShippingAmount) {
        this.currentMonthShippingAmount = currentMonthShippingAmount;
    }

    public BigDecimal getUnShippingAmount() {
        return unShippingAmount == null ? BigDecimal.ZERO : unShippingAmount;
    }

    public void setUnShippingAmount(BigDecimal unShippingAmount) {
        this.unShippingAmount = unShippingAmount;
    }

    public BigDecimal getLastMonthEndBalance() {
        return lastMonthEndBalance == null ? BigDecimal.ZERO : lastMonthEndBalance;
    }

    public void setLastMonthEndBalance(BigDecimal lastMonthEndBalance) {
        this.lastMonthEndBalance = lastMonthEndBalance;
    }

    public BigDecimal getCurrentMonthReceivedAmount() {
        return currentMonthReceivedAmount == null ? BigDecimal.ZERO : currentMonthReceivedAmount;
    }

    public void setCurrentMonthReceivedAmount(BigDecimal currentMonthReceivedAmount) {
        this.currentMonthReceivedAmount = currentMonthReceivedAmount;
    }

    public BigDecimal getCurrentMonthBalance() {
        return currentMonthBalance == null ? BigDecimal.ZERO : currentMonthBalance;
    }

    public void setCurrentMonthBalance(BigDecimal currentMonthBalance) {
        this.currentMonthBalance = currentMonthBalance;
    }

    public List<ErpDailySalesStatistics> getErpDailySalesStatistics() {
        // Returns the live mapped list, or null until a list is set or the first item is added.
        return erpDailySalesStatistics;
    }

    public void setErpDailySalesStatistics(List<ErpDailySalesStatistics> erpDailySalesStatistics) {
        this.erpDailySalesStatistics = erpDailySalesStatistics;
    }

    public void addErpDailySalesStatistic(ErpDailySalesStatistics item) {
        // Creates the list on first use, so adding works on a new instance whose collection was
        // never set.
        if (getErpDailySalesStatistics() == null) {
            setErpDailySalesStatistics(new ArrayList<>());
        }
        this.getErpDailySalesStatistics().add(item);
        // Sets the child's back-reference; the child owns the join column, so without this the
        // daily row would be stored with no parent.
        item.setErpSalesStatistics(this);
    }

    public void removeErpDailySalesStatistic(ErpDailySalesStatistics item) {
        if (this.getErpDailySalesStatistics() == null) {
            return;
        }
        // Only drops the item from the list; with orphanRemoval the provider deletes that daily
        // row on flush. A null list means there is nothing to remove.
        this.getErpDailySalesStatistics().remove(item);
    }

    public void clearErpDailySalesStatistics() {
        if (getErpDailySalesStatistics() != null) {
            // Emptying the list orphans every daily row, so all of them are deleted at the next
            // flush.
            this.getErpDailySalesStatistics().clear();
        }
    }

    public Integer getStatisticsYear() {
        // 0 stands for an unset year, both as the field default and when the column holds null;
        // the month getter works the same way.
        return statisticsYear == null ? 0 : statisticsYear;
    }

    public void setStatisticsYear(Integer statisticsYear) {
        this.statisticsYear = statisticsYear;
    }

    public Integer getStatisticsMonth() {
        return statisticsMonth == null ? 0 : statisticsMonth;
    }

    public void setStatisticsMonth(Integer statisticsMonth) {
        this.statisticsMonth = statisticsMonth;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ErpSalesStatistics)) {
            return false;
        }

        ErpSalesStatistics other = (ErpSalesStatistics) obj;
        // Two instances that both lack an id are never equal unless they are the same object, so
        // two new unsaved rows placed in one set stay as two entries.
        if (this.getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    @Override
    public int hashCode() {
        // A fixed value keeps the hash unchanged when persisting assigns the id, so an instance
        // put in a hash set before saving is still found afterwards; in exchange, all instances
        // share one bucket.
        return 31;
    }

    @Override
    public String toString() {
        // Prints only the id and the amounts, leaving out the lazy SMArchives and daily rows so
        // that printing never loads them; because the amount getters never return null, only a
        // null id can be omitted.
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("lastMonthEndUnShippingAmount", getLastMonthEndUnShippingAmount())
                .add("currentMonthOrderAmount", getCurrentMonthOrderAmount())
                .add("currentMonthShippingAmount", getCurrentMonthShippingAmount())
                .add("unShippingAmount", getUnShippingAmount())
                .add("lastMonthEndBalance", getLastMonthEndBalance())
                .add("currentMonthReceivedAmount", getCurrentMonthReceivedAmount())
                .add("currentMonthBalance", getCurrentMonthBalance())
                .omitNullValues()
                .toString();
    }
}
