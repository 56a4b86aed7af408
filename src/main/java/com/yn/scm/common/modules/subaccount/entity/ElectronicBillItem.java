/*
 * Persists one line of an ElectronicBill: a coded, named entry tied to an SMArchives record, with
 * a third-party number, a ContractStatus that starts at DRAFT, invalid and returned flags, and a
 * set of monthly amounts that includes a cost figure. Per-day ElectronicBillItemDaily rows hang
 * off it through a cascading, orphan-removing collection, so they are saved and deleted together
 * with the item. Amount and flag getters replace a stored null with zero or false. Equality
 * follows the generated id only, so unsaved items are equal only to themselves.
 */
package com.yn.scm.common.modules.subaccount.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.relation.entity.SMArchives;
import com.yn.scm.common.modules.relation.enums.ContractStatus;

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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 电子对账单Item
 *
 */
@Entity
@Cacheable(value = false)
@Table(name = "SUBACCOUNT_ELECTRONIC_BILL_ITEM", indexes = {@Index(columnList = "electronic_bill"),
                                                            @Index(columnList = "code"),
                                                            @Index(columnList = "name"),
                                                            @Index(columnList = "smarchives")})
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class ElectronicBillItem extends AuditableModel {

    // Each insert takes its own value from the sequence; allocationSize 1 means no ids are
    // reserved in advance.
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SUBACCOUNT_ELECTRONIC_BILL_ITEM_SEQ")
    @SequenceGenerator(name = "SUBACCOUNT_ELECTRONIC_BILL_ITEM_SEQ", sequenceName = "SUBACCOUNT_ELECTRONIC_BILL_ITEM_SEQ", allocationSize = 1)
    private Long id;

    // Many items point at one bill through the indexed electronic_bill column. Persist and merge
    // cascade to the bill, so saving a new item with a new bill also inserts the bill, while
    // deleting the item leaves the bill in place.
    @ManyToOne(fetch = FetchType.LAZY,cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "electronic_bill")
    private ElectronicBill electronicBill;

    private String code;

    private String name;

    // Several items may share one SMArchives record; as with the bill, only persist and merge
    // cascade to it.
    @ManyToOne(fetch = FetchType.LAZY,cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "smarchives")
    private SMArchives sMArchives;

    private String thirdpartyNo;

    // New items start as DRAFT; unlike the flags, the getter passes a null status through
    // unchanged.
    private ContractStatus status = ContractStatus.DRAFT;

    // Defaults to false, and getInvalid also maps a stored null to false; returned below follows
    // the same rule.
    private Boolean invalid = Boolean.FALSE;

    private String invalidReason;

    private Boolean returned = Boolean.FALSE;

    /*===========每天上月底未发出及当月欠款统计===========*/
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "electronicBillItem",cascade = CascadeType.ALL,orphanRemoval = true)
    private List<ElectronicBillItemDaily> electronicBillItemDaily;

    /*===========数据统计===========*/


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
    //当月费用
    private BigDecimal currentMonthCost = BigDecimal.ZERO;
    //当月欠款
    private BigDecimal currentMonthBalance = BigDecimal.ZERO;


    private String attrs;

    public ElectronicBillItem() {
    }

    // Sets only code and name. Status, flags and amounts keep their field defaults of DRAFT, false
    // and zero, while the bill, SMArchives and id stay null until set.
    public ElectronicBillItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public ElectronicBill getElectronicBill() {
        return this.electronicBill;
    }

    public void setElectronicBill(ElectronicBill electronicBill) {
        this.electronicBill = electronicBill;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取 三方档案
     */
    public SMArchives getsMArchives() {
        return sMArchives;
    }

    /**
     * 设置 三方档案
     * @param sMArchives
     */
    public void setsMArchives(SMArchives sMArchives) {
        this.sMArchives = sMArchives;
    }

    public String getThirdpartyNo() {
        return thirdpartyNo;
    }

    public void setThirdpartyNo(String thirdpartyNo) {
        this.thirdpartyNo = thirdpartyNo;
    }

    /**
     * 获取 合同状态
     */
    public ContractStatus getStatus() {
        return status;
    }

    /**
     * 设置 合同状态
     * @param status the status to set
     */
    public void setStatus(ContractStatus status) {
        this.status = status;
    }

    public Boolean getInvalid() {
        return invalid == null ? Boolean.FALSE : invalid;
    }

    public void setInvalid(Boolean invalid) {
        this.invalid = invalid;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public Boolean getReturned() {
        return returned == null ? Boolean.FALSE : returned;
    }

    public void setReturned(Boolean returned) {
        this.returned = returned;
    }

    public List<ElectronicBillItemDaily> getElectronicBillItemDaily() {
        // May return null before any list is set or any row is added.
        return electronicBillItemDaily;
    }

    public void setElectronicBillItemDaily(List<ElectronicBillItemDaily> electronicBillItemDaily) {
        this.electronicBillItemDaily = electronicBillItemDaily;
    }

    public void addElectronicBillItemDaily(ElectronicBillItemDaily item) {
        // Creates the list on first use, so the first add on a fresh item works.
        if (getElectronicBillItemDaily() == null) {
            setElectronicBillItemDaily(new ArrayList<>());
        }
        this.getElectronicBillItemDaily().add(item);
        // Links the daily row back to this item; that side holds the join column, so skipping this
        // would save the row without its parent.
        item.setElectronicBillItem(this);
    }

    public void removeElectronicBillItemDaily(ElectronicBillItemDaily item) {
        if (this.getElectronicBillItemDaily() == null) {
            return;
        }
        // Removal only takes the row out of the list; orphanRemoval then deletes it on flush.
        this.getElectronicBillItemDaily().remove(item);
    }

    public void clearElectronicBillItemDaily() {
        if (getElectronicBillItemDaily() != null) {
            // Emptying the list orphans every daily row, so all of them are deleted at the next
            // flush.
            this.getElectronicBillItemDaily().clear();
        }
    }

    public BigDecimal getLastMonthEndUnShippingAmount() {
        // Returns zero for a null, even after a setter was handed null; every amount getter in
        // this class follows the same rule.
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

    public BigDecimal getCurrentMonthCost() {
        // This cost figure has no counterpart in ErpSalesStatistics; like the other amounts, it
        // reads as zero when null.
        return currentMonthCost == null ? BigDecimal.ZERO : currentMonthCost;
    }

    public void setCurrentMonthCost(BigDecimal currentMonthCost) {
        this.currentMonthCost = currentMonthCost;
    }

    public BigDecimal getCurrentMonthBalance() {
        return currentMonthBalance == null ? BigDecimal.ZERO : currentMonthBalance;
    }

    public void setCurrentMonthBalance(BigDecimal currentMonthBalance) {
        this.currentMonthBalance = currentMonthBalance;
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

        if (!(obj instanceof ElectronicBillItem)) {
            return false;
        }

        ElectronicBillItem other = (ElectronicBillItem) obj;
        // Both ids null means neither item is saved, and such instances are equal only to
        // themselves, which was checked above; two new items added to one HashSet therefore stay
        // as two entries.
        if (this.getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    @Override
    public int hashCode() {
        // Constant, so the hash does not move when persisting assigns an id and it stays
        // consistent with equals; the cost is that all items share one bucket.
        return 31;
    }

    @Override
    public String toString() {
        // Leaves out the bill, SMArchives and daily rows so that printing never loads lazy links,
        // and also skips the cost, balance and received amounts. omitNullValues can drop id, code,
        // name, thirdpartyNo, status and invalidReason, while the flags and listed amounts always
        // print because their getters never return null.
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("code", getCode())
                .add("name", getName())
                .add("thirdpartyNo", getThirdpartyNo())
                .add("status", getStatus())
                .add("invalid", getInvalid())
                .add("invalidReason", getInvalidReason())
                .add("returned", getReturned())
                .add("lastMonthEndUnShippingAmount", getLastMonthEndUnShippingAmount())
                .add("currentMonthOrderAmount", getCurrentMonthOrderAmount())
                .add("currentMonthShippingAmount", getCurrentMonthShippingAmount())
                .add("unShippingAmount", getUnShippingAmount())
                .omitNullValues()
                .toString();
    }
}
