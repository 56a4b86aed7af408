/*
 * Maps one row of RELATION_SM_ARCHIVES through JPA. The row gathers category and level links,
 * default warehouse, salesman, department and area links, settlement and shipping enums, point
 * counters, deposits, ratios, flags and an attrs string. Three child lists (CreditList,
 * ErpCodeConfig, SupplyOrganizationConfig) belong to this row through the child's sMArchives
 * field. The add methods both append to a list and set that back link, and the back link is what
 * decides the stored foreign key. Most numeric and flag getters replace a stored null with zero or
 * false, so callers can compute without null checks. Identity follows the database id, as in
 * equals and hashCode below.
 */
package com.yn.scm.common.modules.relation.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.auth.entity.Department;
import com.yn.scm.common.modules.auth.entity.User;
import com.yn.scm.common.modules.inventory.entity.Warehouse;
import com.yn.scm.common.modules.order.enums.SettlementMethod;
import com.yn.scm.common.modules.order.enums.ShippingWay;
import com.yn.scm.common.modules.relation.enums.AuditStatus;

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
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Cacheable(false) keeps rows out of the second-level cache. Single-table inheritance would place
 * any subclass in this same table.
 */
@Entity
@Cacheable(false)
@Table(name = "RELATION_SM_ARCHIVES")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class SMArchives extends AuditableModel {
    /**
     * With allocationSize = 1, each insert draws one value from RELATION_SM_ARCHIVES_SEQ. The id
     * is null until persist, and equals depends on that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "RELATION_SM_ARCHIVES_SEQ")
    @SequenceGenerator(name = "RELATION_SM_ARCHIVES_SEQ", sequenceName = "RELATION_SM_ARCHIVES_SEQ", allocationSize = 1)
    private Long id;

    /**
     * 经销商一级分级
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "dealers_category")
    private DealersCategory dealersCategory;

    /**
     * 默认发货仓库
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "default_warehouse")
    private Warehouse defaultWarehouse;

    /**
     * 二级经销级别
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "dealers_level")
    private DealersLevel dealersLevel;

    /**
     *  默认销售人员
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "sell_salesman")
    private User sellSalesman;

    /**
     * Free text with no default, so unlike the flags below, its getter can return null, and
     * toString omits it when unset.
     */
    private String saleTarget;

    /**
     * Both flags start false on new objects, and their getters return false when a loaded row or a
     * setter leaves them null.
     */
    private Boolean isExistGoodsRole = false;
    private Boolean isExistSalesPrice = false;

    /**
     * 层级 （上级）
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "company_relation")
    private CompanyRelation companyRelation;

    /**
     * 经销商备注
     */
    @Lob
    @Type(type = "text")
    private String dealersRemark;
    
    /**
     * 供货商备注
     */
    @Lob
    @Type(type = "text")
    private String supplierRemark;

    /**
     *  结算方式
     */
    @Enumerated(EnumType.STRING)
    private SettlementMethod settlementMethod;

    /**
     * Defaults to zero, and getPaymentRatio also maps a stored null to zero.
     */
    private BigDecimal paymentRatio = BigDecimal.ZERO;

    /**
     *  erp编号
     */
    private String erpCode;

    /**
     *  合作开始时间
     */
    private LocalDateTime startTime;

    /**
     *  合作结束时间
     */
    private LocalDateTime endTime;

    /**
     * Stored by enum constant name, as are settlementMethod and shippingWay. Renaming a constant
     * makes rows that hold the old name fail to load.
     */
    @Enumerated(EnumType.STRING)
    private AuditStatus auditStatus;

    /**
     *  默认物流方式
     */
    @Enumerated(EnumType.STRING)
    private ShippingWay shippingWay;

    /**
     * The child rows hold the foreign key through their sMArchives field. Cascade ALL saves and
     * deletes them with this row, and orphanRemoval deletes a child from the database once it is
     * taken out of this list.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sMArchives", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CreditList> creditList;

    /**
     * Same ownership as creditList. Use addErpCodeConfig so the child's back link is set;
     * appending to the list alone leaves that link empty, and the child is saved without a foreign
     * key to this row.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sMArchives", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ErpCodeConfig> erpCodeConfig;
    
    /**
     *  总积分
     */
    private Integer totalIntegral = 0;  

    /**
     *  冻结积分
     */
    private Integer freezeIntegral = 0;

    /**
     *  可用积分
     */
    private Integer availableIntegral = 0;

    /**
     *  所属分管区
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "competent_district")
    private CompetentDistrict competentDistrict;

    /**
     *  所属管辖区
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "region")
    private Region region;

    /**
     *  所属销售统计区域
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "sales_statistics_area")
    private SalesStatisticsArea salesStatisticsArea;

    /**
     * Same cascade and orphan rules as the other two lists. On a new object the list is null until
     * a setter or the add method creates it.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sMArchives", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<SupplyOrganizationConfig> supplyOrganizationConfig;

    /**
     *  现金收取
     */
    private BigDecimal cashDeposit = BigDecimal.ZERO;

    /**
     *  装潢收取
     */
    private BigDecimal decorationDeposit = BigDecimal.ZERO;

    /**
     *  负责省市属于哪个部门
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "department")
    private Department department;

    /**
     *  是否是导购
     */
    private Boolean isGuide = false;

    /**
     *  是否是直营店
     */
    private Boolean directSaleStore = false;

    /**
     *  使用积分进行整单抵扣时，积分可抵扣的金额占可使用的积分总金额的比例
     */
    private BigDecimal  integralDeductionRatio = BigDecimal.ZERO;

    /**
     *  是否由SM管控客户信控比例
     */
    private Boolean creditControl = false;

    /**
     *  是否由SM管控合同
     */
    private Boolean contractControl = false;

    /**
     *  是否允许提现
     */
    private Boolean allowWithdraw = false;
    
    /**
     *  json：用来拓展属性
     */
    private String attrs;
    

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public List<ErpCodeConfig> getErpCodeConfig() {
        return erpCodeConfig;
    }

    public void setErpCodeConfig(List<ErpCodeConfig> erpCodeConfig) {
        this.erpCodeConfig = erpCodeConfig;
    }

    /**
     * Creates the list on first use, appends the item, then points the item's sMArchives back at
     * this row. Both steps are needed because the list side is mapped by the child, and only the
     * child's link decides the stored foreign key.
     */
    public void addErpCodeConfig(ErpCodeConfig item) {
        if (getErpCodeConfig() == null) {
            setErpCodeConfig(new ArrayList<>());
        }

        getErpCodeConfig().add(item);
        item.setsMArchives(this);
    }

    /**
     * Removing from the list is enough to delete the child on flush because of orphanRemoval; the
     * child's back link is left as it was. A null list, or an item not in the list, is ignored.
     */
    public void removeErpCodeConfig(ErpCodeConfig item) {
        if (getErpCodeConfig() == null) {
            return;
        }
        getErpCodeConfig().remove(item);
    }

    /**
     * Clearing makes every current child an orphan, so all are deleted on flush. A null list stays
     * null.
     */
    public void clearErpCodeConfig() {
        if (getErpCodeConfig() != null) {
            getErpCodeConfig().clear();
        }
    }

    public DealersCategory getDealersCategory() {
        return dealersCategory;
    }

    public void setDealersCategory(DealersCategory dealersCategory) {
        this.dealersCategory = dealersCategory;
    }

    public Warehouse getDefaultWarehouse() {
        return defaultWarehouse;
    }

    public void setDefaultWarehouse(Warehouse defaultWarehouse) {
        this.defaultWarehouse = defaultWarehouse;
    }

    public DealersLevel getDealersLevel() {
        return dealersLevel;
    }

    public void setDealersLevel(DealersLevel dealersLevel) {
        this.dealersLevel = dealersLevel;
    }

    public List<CreditList> getCreditList() {
        return creditList;
    }

    public void setCreditList(List<CreditList> creditList) {
        this.creditList = creditList;
    }

    /**
     * Follows the same pattern as addErpCodeConfig: it creates the list if needed, appends, and
     * sets the child's back link to this row. Adding the same item twice stores it twice in the
     * list.
     */
    public void addCreditListItem(CreditList item) {
        if (getCreditList() == null) {
            setCreditList(new ArrayList<>());
        }

        getCreditList().add(item);
        item.setsMArchives(this);
    }

    /**
     * Relies on orphanRemoval to delete the removed child. List removal uses the child's equals
     * and removes only the first matching element.
     */
    public void removeCreditListItem(CreditList item) {
        if (getCreditList() == null) {
            return;
        }
        getCreditList().remove(item);
    }

    public void clearCreditList() {
        if (getCreditList() != null) {
            getCreditList().clear();
        }
    }

    public User getSellSalesman() {
        return sellSalesman;
    }

    public void setSellSalesman(User sellSalesman) {
        this.sellSalesman = sellSalesman;
    }

    public String getSaleTarget() {
        return saleTarget;
    }

    public void setSaleTarget(String saleTarget) {
        this.saleTarget = saleTarget;
    }

    public Boolean getIsExistGoodsRole() {
        return isExistGoodsRole == null ? false : isExistGoodsRole;
    }

    public void setIsExistGoodsRole(Boolean isExistGoodsRole) {
        this.isExistGoodsRole = isExistGoodsRole;
    }

    public Boolean getIsExistSalesPrice() {
        return isExistSalesPrice == null ? false : isExistSalesPrice;
    }

    public void setIsExistSalesPrice(Boolean isExistSalesPrice) {
        this.isExistSalesPrice = isExistSalesPrice;
    }

    public CompanyRelation getCompanyRelation() {
        return companyRelation;
    }

    public void setCompanyRelation(CompanyRelation companyRelation) {
        this.companyRelation = companyRelation;
    }

    public String getDealersRemark() {
        return dealersRemark;
    }

    public void setDealersRemark(String dealersRemark) {
        this.dealersRemark = dealersRemark;
    }

    public String getSupplierRemark() {
        return supplierRemark;
    }

    public void setSupplierRemark(String supplierRemark) {
        this.supplierRemark = supplierRemark;
    }

    public SettlementMethod getSettlementMethod() {
        return settlementMethod;
    }

    public void setSettlementMethod(SettlementMethod settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public BigDecimal getPaymentRatio() {
        return paymentRatio == null ? BigDecimal.ZERO: paymentRatio;
    }

    public void setPaymentRatio(BigDecimal paymentRatio) {
        this.paymentRatio = paymentRatio;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public AuditStatus getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(AuditStatus auditStatus) {
        this.auditStatus = auditStatus;
    }

    public ShippingWay getShippingWay() {
        return shippingWay;
    }

    public void setShippingWay(ShippingWay shippingWay) {
        this.shippingWay = shippingWay;
    }

    /**
     * A null stored value reads as 0, as in the two counters below. Each counter is set on its
     * own, and no method here derives one from the others.
     */
    public Integer getTotalIntegral() {
        return totalIntegral == null ? 0 : totalIntegral;
    }

    public void setTotalIntegral(Integer totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public Integer getFreezeIntegral() {
        return freezeIntegral == null ? 0 : freezeIntegral;
    }

    public void setFreezeIntegral(Integer freezeIntegral) {
        this.freezeIntegral = freezeIntegral;
    }

    public Integer getAvailableIntegral() {
        return availableIntegral == null ? 0 : availableIntegral;
    }

    public void setAvailableIntegral(Integer availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public CompetentDistrict getCompetentDistrict() {
        return competentDistrict;
    }

    public void setCompetentDistrict(CompetentDistrict competentDistrict) {
        this.competentDistrict = competentDistrict;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public SalesStatisticsArea getSalesStatisticsArea() {
        return salesStatisticsArea;
    }

    public void setSalesStatisticsArea(SalesStatisticsArea salesStatisticsArea) {
        this.salesStatisticsArea = salesStatisticsArea;
    }

    public List<SupplyOrganizationConfig> getSupplyOrganizationConfig() {
        return supplyOrganizationConfig;
    }

    public void setSupplyOrganizationConfig(List<SupplyOrganizationConfig> supplyOrganizationConfig) {
        this.supplyOrganizationConfig = supplyOrganizationConfig;
    }

    /**
     * Same add pattern as the other lists: creates the list if null, appends, and sets the back
     * link that decides the stored foreign key.
     */
    public void addSupplyOrganizationConfig(SupplyOrganizationConfig item) {
        if (getSupplyOrganizationConfig() == null) {
            setSupplyOrganizationConfig(new ArrayList<>());
        }

        getSupplyOrganizationConfig().add(item);
        item.setsMArchives(this);
    }

    /**
     * A missing list means there is nothing to remove. Otherwise, orphanRemoval deletes the
     * removed child on flush.
     */
    public void removeSupplyOrganizationConfig(SupplyOrganizationConfig item) {
        if (getSupplyOrganizationConfig() == null) {
            return;
        }
        getSupplyOrganizationConfig().remove(item);
    }

    public void clearSupplyOrganizationConfig() {
        if (getSupplyOrganizationConfig() != null) {
            getSupplyOrganizationConfig().clear();
        }
    }

    /**
     * Returns zero when unset, as getCashDeposit does, so adding the two deposits never meets a
     * null.
     */
    public BigDecimal getDecorationDeposit() {
        if (decorationDeposit == null) {
            return BigDecimal.ZERO;
        }

        return decorationDeposit;
    }

    public void setDecorationDeposit(BigDecimal decorationDeposit) {
        this.decorationDeposit = decorationDeposit;
    }

    public BigDecimal getCashDeposit() {
        if (cashDeposit == null) {
            return BigDecimal.ZERO;
        }

        return cashDeposit;
    }

    public void setCashDeposit(BigDecimal cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    /**
     * These accessors expose the property as guide, not isGuide, though toString labels it
     * isGuide. A null reads as false.
     */
    public Boolean getGuide() {
        return isGuide == null ? false: isGuide;
    }

    public void setGuide(Boolean guide) {
        isGuide = guide;
    }

    /**
     * A null ratio reads as zero. Values are stored as given, so any range rule must be applied by
     * callers.
     */
    public BigDecimal getIntegralDeductionRatio() {
        return integralDeductionRatio == null ? BigDecimal.ZERO: integralDeductionRatio;
    }

    public Boolean getDirectSaleStore() {
        return directSaleStore == null ? false: directSaleStore;
    }

    public void setDirectSaleStore(Boolean directSaleStore) {
        this.directSaleStore = directSaleStore;
    }

    public void setIntegralDeductionRatio(BigDecimal integralDeductionRatio) {
        this.integralDeductionRatio = integralDeductionRatio;
    }

    /**
     * This getter and the two below turn null into false, so callers can test them in conditions
     * without unboxing a null, which would throw.
     */
    public Boolean getCreditControl() {
        return creditControl == null ? false: creditControl;
    }

    public void setCreditControl(Boolean creditControl) {
        this.creditControl = creditControl;
    }

    public Boolean getContractControl() {
        return contractControl == null ? false: contractControl;
    }

    public void setContractControl(Boolean contractControl) {
        this.contractControl = contractControl;
    }

    public Boolean getAllowWithdraw() {
        return allowWithdraw == null ? false: allowWithdraw;
    }

    public void setAllowWithdraw(Boolean allowWithdraw) {
        this.allowWithdraw = allowWithdraw;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Equal only for the same reference or the same non-null id. Two new archives with null ids
     * are never equal, while a loaded copy with id 12 equals another with id 12.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SMArchives)) {
            return false;
        }

        final SMArchives other = (SMArchives) obj;
        // Stops Objects.equals from treating two null ids as a match.
        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    /**
     * Constant so the hash does not change when persisting fills in the id. Every instance lands
     * in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    @Override
    public String toString() {
        // Prints only scalar values through their null-safe getters, so the counters, deposits and
        // flags always appear. saleTarget is dropped by omitNullValues when null, and no lazy
        // association is loaded.
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("totalIntegral", getTotalIntegral())
                .add("freezeIntegral", getFreezeIntegral())
                .add("availableIntegral", getAvailableIntegral())
                .add("cashDeposit", getCashDeposit())
                .add("isGuide", getGuide())
                .add("decorationDeposit", getDecorationDeposit())
                .add("integralDeductionRatio", getIntegralDeductionRatio())
                .add("creditControl", getCreditControl())
                .add("saleTarget", getSaleTarget())
                .add("isExistGoodsRole", getIsExistGoodsRole())
                .add("isExistSalesPrice", getIsExistSalesPrice())
                .omitNullValues()
                .toString();
    }
}
