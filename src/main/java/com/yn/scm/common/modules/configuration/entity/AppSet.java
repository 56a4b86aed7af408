/*
 * Maps one row of CONFIGURATION_APP_SET through JPA. The row holds contact and version strings,
 * two long-text fields marked for lazy loading, five one-to-one MetaFile links, a Company link,
 * two length-limited wxMiniProgram columns, a collection flag and a free-form attrs string.
 * Getters and setters read and write the fields directly, except that the flag getter turns a
 * stored null into false. Identity follows the database id: equals compares ids and treats two
 * unsaved objects as different, while hashCode stays constant so the id can be assigned after the
 * object is already in a hash-based collection.
 */
package com.yn.scm.common.modules.configuration.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.meta.entity.MetaFile;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * With single-table inheritance, any subclass rows share CONFIGURATION_APP_SET. Cacheable(false)
 * keeps instances out of the shared second-level cache.
 */
@Entity
@Cacheable(false)
@Table(name = "CONFIGURATION_APP_SET")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class AppSet extends AuditableModel implements Serializable {
    /**
     * allocationSize = 1 makes each insert take the next value straight from
     * CONFIGURATION_APP_SET_SEQ, with no pre-allocated block of ids held in memory. The id stays
     * null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CONFIGURATION_APP_SET_SEQ")
    @SequenceGenerator(name = "CONFIGURATION_APP_SET_SEQ", sequenceName = "CONFIGURATION_APP_SET_SEQ", allocationSize = 1)
    private Long id;

    /**
     *  客服电话
     */
    private String customerServicePhone;

    /**
     *  版本信息
     */
    private String versionInfo;

    /**
     * 服务协议
     */
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Type(type = "text")
    private String serviceAgreement;

    /**
     * 隐私协议
     */
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Type(type = "text")
    private String privacyPolicy;

    /**
     * 顶部banner
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "advertising_five")
    private MetaFile advertisingFive;

    /**
     * 第一位nav
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "advertising_four")
    private MetaFile advertisingFour;

    /**
     * 第二位nav
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "advertising")
    private MetaFile advertising;

    /**
     * 第一位cell
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "advertising_three")
    private MetaFile advertisingThree;

    /**
     * 第二位cell
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "advertising_two")
    private MetaFile advertisingTwo;

    /**
     * Like the five MetaFile links above, this link cascades only PERSIST and MERGE. Saving or
     * merging the settings also saves or merges a newly attached company, but deleting the
     * settings leaves the company row in place. Fetching is lazy, so reading it outside an open
     * persistence context can fail.
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "company")
    private Company company;

    /**
     * 原始id
     */
    @Column(length = 20)
    private String wxMiniProgramUserName;

    /**
     *  小程序版本
     */
    @Column(length = 10)
    private String wxMiniProgramType;

    /**
     *  是否采集浏览数据
     */
    private Boolean isCollectData = false;
    
    /**
     *  json：用来保存扩展属性
     */
    private String attrs;

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public String getServiceAgreement() {
        return serviceAgreement;
    }

    public void setServiceAgreement(String serviceAgreement) {
        this.serviceAgreement = serviceAgreement;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public MetaFile getAdvertising() {
        return advertising;
    }

    public void setAdvertising(MetaFile advertising) {
        this.advertising = advertising;
    }

    public MetaFile getAdvertisingFive() {
        return advertisingFive;
    }

    public void setAdvertisingFive(MetaFile advertisingFive) {
        this.advertisingFive = advertisingFive;
    }

    public MetaFile getAdvertisingFour() {
        return advertisingFour;
    }

    public void setAdvertisingFour(MetaFile advertisingFour) {
        this.advertisingFour = advertisingFour;
    }

    public MetaFile getAdvertisingThree() {
        return advertisingThree;
    }

    public void setAdvertisingThree(MetaFile advertisingThree) {
        this.advertisingThree = advertisingThree;
    }

    public MetaFile getAdvertisingTwo() {
        return advertisingTwo;
    }

    public void setAdvertisingTwo(MetaFile advertisingTwo) {
        this.advertisingTwo = advertisingTwo;
    }

    public String getWxMiniProgramUserName() {
        return wxMiniProgramUserName;
    }

    public void setWxMiniProgramUserName(String wxMiniProgramUserName) {
        this.wxMiniProgramUserName = wxMiniProgramUserName;
    }

    public String getWxMiniProgramType() {
        return wxMiniProgramType;
    }

    public void setWxMiniProgramType(String wxMiniProgramType) {
        this.wxMiniProgramType = wxMiniProgramType;
    }

    /**
     * Returns false instead of null. The setter accepts null, and a row with an empty column loads
     * as null even though new objects start at false.
     */
    public Boolean getIsCollectData() {
        return isCollectData == null ? false: isCollectData;
    }

    public void setIsCollectData(Boolean isCollectData) {
        this.isCollectData = isCollectData;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Two objects are equal only when they are the same reference or carry the same non-null id.
     * For example, ids 7 and 7 match, ids null and 7 do not, and two new objects with null ids do
     * not, so distinct unsaved settings never collapse into one HashSet entry.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSet)) {
            return false;
        }

        final AppSet other = (AppSet) obj;
        // Without this check, Objects.equals(null, null) would return true and make every unsaved
        // instance equal to every other.
        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    /**
     * A fixed value keeps the hash unchanged when persisting assigns an id, so an object added to
     * a HashSet before saving can still be found after. As a result, all instances share one
     * bucket.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    /**
     * Prints only scalar columns, so it never touches the lazy links or the long-text fields.
     * omitNullValues drops null entries, but isCollectData always appears because its getter
     * defaults to false.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("wxMiniProgramUserName", getWxMiniProgramUserName())
                .add("wxMiniProgramType", getWxMiniProgramType())
                .add("customerServicePhone", getCustomerServicePhone())
                .add("versionInfo", getVersionInfo())
                .add("isCollectData", getIsCollectData())
                .omitNullValues()
                .toString();
    }
}
