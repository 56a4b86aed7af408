/*
 * JPA entity for one split-settlement record, mapped to table SUBACCOUNT_SUBACCOUNT. It links a
 * company, a counterparty company, an order, a shipping and a list of child lines, and it stores
 * fee ratios, fee amounts, a state and a sync state. Each BigDecimal getter and the sync-state
 * getter return a default when the field is null, so callers can do arithmetic and comparisons
 * without null checks. The child lines hold the foreign key, so add lines through
 * addSubaccountLine, which also sets the line's back-reference. Equality depends only on the
 * generated id.
 */
package com.yn.scm.common.modules.subaccount.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.order.entity.Order;
import com.yn.scm.common.modules.order.entity.Shipping;
import com.yn.scm.common.modules.order.enums.SyncState;
import com.yn.scm.common.modules.subaccount.enums.SubaccountState;
import com.yn.scm.common.modules.subaccount.enums.SubaccountType;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * With single-table inheritance, any subclass shares this table. Cacheable(false) keeps the entity
 * out of the second-level cache.
 */
@Entity
@Cacheable(false)
@Table(name = "SUBACCOUNT_SUBACCOUNT")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Subaccount extends AuditableModel {

    /**
     * allocationSize 1 makes the provider draw one sequence value per insert instead of reserving
     * a block of values.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SUBACCOUNT_SUBACCOUNT_SEQ")
    @SequenceGenerator(name = "SUBACCOUNT_SUBACCOUNT_SEQ", sequenceName = "SUBACCOUNT_SUBACCOUNT_SEQ", allocationSize = 1)
    private Long id;

    private String subaccountNo;

    /**
     * Loaded eagerly, so reading a subaccount also fetches its company. No cascade is set, so the
     * company must already be persisted.
     */
    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "company")
    private Company company;
    /**
     * 交易服务费率
     */
    private BigDecimal subaccountCostRatio = BigDecimal.ZERO;

    /**
     * 交易服务费
     */
    private BigDecimal subaccountAmount = BigDecimal.ZERO;

    /**
     * 交易总金额
     */
    private BigDecimal subaccountTotalAmount = BigDecimal.ZERO;

    /**
     * 平台服务费率
     */
    private BigDecimal platformServiceCostRatio = BigDecimal.ZERO;


    /**
     * 平台服务费
     */
    private BigDecimal platformServiceFee = BigDecimal.ZERO;
    /**
     * 品牌服务费率
     */
    private BigDecimal brandAuthCostRatio = BigDecimal.ZERO;

    /**
     * 品牌服务费
     */
    private BigDecimal brandAuthFee = BigDecimal.ZERO;

    /**
     * Stored as the enum constant's name, so renaming a constant leaves existing rows unreadable.
     */
    @Enumerated(EnumType.STRING)
    private SubaccountType subaccountType;//分账金额类型

    /**
     * Lazy and not cascaded, so the order must already exist before this record is saved.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "orders")
    private Order orders;

    /**
     * PERSIST and MERGE cascade, so saving or merging this record also saves a new or detached
     * shipping. Removing this record does not remove the shipping.
     */
    @OneToOne(fetch = FetchType.LAZY,cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @JoinColumn(name = "shipping")
    private Shipping shipping;

    private String bizOrderNo;

    @Enumerated(EnumType.STRING)
    private SubaccountState subaccountState;

    /**
     * The lines own the foreign key (mappedBy "subaccount"). Every operation cascades to them, and
     * a line dropped from this list is deleted at flush because orphanRemoval is on.
     */
    @OneToMany(fetch = FetchType.LAZY,mappedBy="subaccount",cascade = CascadeType.ALL,orphanRemoval = true)
    private List<SubaccountLine> subaccountLine;

    private LocalDateTime separateTime;//实际分账时间
    private String memo;
    private String externalId;
    private LocalDateTime externalTime;

    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "source_company")
    private Company sourceCompany;//对方企业

    private Long brandId;

    /**
     * New instances start as UNSYNCED. A null value loaded from the database is covered by the
     * getter.
     */
    @Enumerated(EnumType.STRING)
    private SyncState syncState = SyncState.UNSYNCED;

    private String erpReceiptSn;
    private String attrs;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * A null field reads as UNSYNCED, but the field itself stays null and is written back as null.
     */
    public SyncState getSyncState() {
        return syncState == null ? SyncState.UNSYNCED : syncState; }
    public void setSyncState(SyncState syncState) { this.syncState = syncState; }
    public String getErpReceiptSn() { return erpReceiptSn; }
    public void setErpReceiptSn(String erpReceiptSn) { this.erpReceiptSn = erpReceiptSn; }

    public String getSubaccountNo() {
        return subaccountNo;
    }

    public void setSubaccountNo(String subaccountNo) {
        this.subaccountNo = subaccountNo;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    /**
     * Null reads as zero. After setSubaccountCostRatio(null), this returns 0 while the stored
     * column remains null. The other amount and ratio getters below follow the same rule.
     */
    public BigDecimal getSubaccountCostRatio() {
        return subaccountCostRatio == null ? BigDecimal.ZERO : subaccountCostRatio;
    }

    public void setSubaccountCostRatio(BigDecimal subaccountCostRatio) {
        this.subaccountCostRatio = subaccountCostRatio;
    }

    public BigDecimal getSubaccountAmount() {
        return subaccountAmount == null ? BigDecimal.ZERO : subaccountAmount;
    }

    public void setSubaccountAmount(BigDecimal subaccountAmount) {
        this.subaccountAmount = subaccountAmount;
    }

    public BigDecimal getSubaccountTotalAmount() {
        return subaccountTotalAmount == null ? BigDecimal.ZERO : subaccountTotalAmount;
    }

    public void setSubaccountTotalAmount(BigDecimal subaccountTotalAmount) {
        this.subaccountTotalAmount = subaccountTotalAmount;
    }

    public BigDecimal getPlatformServiceCostRatio() {
        return platformServiceCostRatio == null ? BigDecimal.ZERO : platformServiceCostRatio;
    }

    public void setPlatformServiceCostRatio(BigDecimal platformServiceCostRatio) {
        this.platformServiceCostRatio = platformServiceCostRatio;
    }

    public BigDecimal getPlatformServiceFee() {
        return platformServiceFee == null ? BigDecimal.ZERO : platformServiceFee;
    }

    public void setPlatformServiceFee(BigDecimal platformServiceFee) {
        this.platformServiceFee = platformServiceFee;
    }

    public BigDecimal getBrandAuthCostRatio() {
        return brandAuthCostRatio == null ? BigDecimal.ZERO : brandAuthCostRatio;
    }

    public void setBrandAuthCostRatio(BigDecimal brandAuthCostRatio) {
        this.brandAuthCostRatio = brandAuthCostRatio;
    }

    public BigDecimal getBrandAuthFee() {
        return brandAuthFee == null ? BigDecimal.ZERO : brandAuthFee;
    }

    public void setBrandAuthFee(BigDecimal brandAuthFee) {
        this.brandAuthFee = brandAuthFee;
    }

    public SubaccountType getSubaccountType() {
        return subaccountType;
    }

    public void setSubaccountType(SubaccountType subaccountType) {
        this.subaccountType = subaccountType;
    }

    public Order getOrders() {
        return orders;
    }

    public void setOrders(Order orders) {
        this.orders = orders;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public void setShipping(Shipping shipping) {
        this.shipping = shipping;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public SubaccountState getSubaccountState() {
        return subaccountState;
    }

    public void setSubaccountState(SubaccountState subaccountState) {
        this.subaccountState = subaccountState;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public LocalDateTime getSeparateTime() {
        return separateTime;
    }

    public void setSeparateTime(LocalDateTime separateTime) {
        this.separateTime = separateTime;
    }

    public LocalDateTime getExternalTime() {
        return externalTime;
    }

    public void setExternalTime(LocalDateTime externalTime) {
        this.externalTime = externalTime;
    }

    /**
     * Returns the live list, or null if no line has been added yet. Adding to it directly skips
     * setting the back-reference that addSubaccountLine provides.
     */
    public List<SubaccountLine> getSubaccountLine() {
        return subaccountLine;
    }

    public void setSubaccountLine(List<SubaccountLine> subaccountLine) {
        this.subaccountLine = subaccountLine;
    }

    /**
     * Creates the list on first use. Setting the item's subaccount is required because the line
     * side writes the foreign key; without it the line would be saved with no parent.
     */
    public void addSubaccountLine(SubaccountLine item){
        if(getSubaccountLine()==null){
            setSubaccountLine(new ArrayList<>());
        }
        getSubaccountLine().add(item);
        item.setSubaccount(this);
    }

    /**
     * Does nothing when the list is null. With orphanRemoval, the removed line is deleted at
     * flush. The item's own back-reference is left unchanged.
     */
    public void removeSubaccountLine(SubaccountLine item){
        if(getSubaccountLine()==null){
            return;
        }
        getSubaccountLine().remove(item);
    }

    /**
     * Empties the existing list in place instead of replacing it. Every line removed this way is
     * an orphan and is deleted at flush.
     */
    public void clearSubaccountLine(){
        if(getSubaccountLine()!=null){
            getSubaccountLine().clear();
        }
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Company getSourceCompany() {
        return sourceCompany;
    }

    public void setSourceCompany(Company sourceCompany) {
        this.sourceCompany = sourceCompany;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * The instanceof check accepts subclasses, which suits single-table inheritance. Two distinct
     * unsaved instances are never equal because both ids are null; only the same instance matches,
     * through the identity check above. For example, two new records compare false, and two loaded
     * copies with id 5 compare true.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subaccount)) {
            return false;
        }
        Subaccount other = (Subaccount) obj;
        if (this.getId() == null && other.getId() == null) {
            return false;
        } else {
            return Objects.equals(this.getId(), other.getId());
        }
    }

    /**
     * A constant hash stays the same before and after an id is assigned. This keeps an entity
     * findable in a hash set across persist, at the cost of placing every instance in one bucket.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    /**
     * Prints only scalar fields, so the lazy order, shipping and lines are never touched.
     * omitNullValues drops a null id or memo, but subaccountAmount always appears because its
     * getter turns null into zero.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("subaccountNo", getSubaccountNo())
                .add("subaccountAmount", getSubaccountAmount())
                .add("subaccountType", getSubaccountType())
                .add("bizOrderNo", getBizOrderNo())
                .add("subaccountState", getSubaccountState())
                .add("separateTime", getSeparateTime())
                .add("memo", getMemo())
                .add("externalId", getExternalId())
                .omitNullValues().toString();
    }
}
