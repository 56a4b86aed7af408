/*
 * Holds one account set's ERP posting settings as a JPA entity in table COMPANY_ERP_ACCOUNT_SET:
 * document type codes, organisations, receivable customers, payment and bank codes, and a lazily
 * loaded one-to-one link to a company that is cascaded on persist and merge. The id comes from a
 * database sequence and is the only basis for equality, so distinct instances compare equal only
 * when both carry the same non-null id. There are two hand-written renderings: toString prints a
 * subset of non-null fields through Guava's helper, and toJson builds a JSON object field by
 * field, passing every string value through quote for escaping.
 */
package com.yn.scm.common.modules.company.entity;

import com.google.common.base.MoreObjects;
import com.yn.scm.common.common.entity.AuditableModel;

import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 账套设置
 */
@Entity
@Cacheable(false)
@Table(name = "COMPANY_ERP_ACCOUNT_SET")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class ErpAccountSet extends AuditableModel {

    /**
     * An allocation size of 1 means each insert draws a single value from
     * COMPANY_ERP_ACCOUNT_SET_SEQ rather than reserving a block, and the id stays null until the
     * entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COMPANY_ERP_ACCOUNT_SET_SEQ")
    @SequenceGenerator(name = "COMPANY_ERP_ACCOUNT_SET_SEQ", sequenceName = "COMPANY_ERP_ACCOUNT_SET_SEQ", allocationSize = 1)
    private Long id;

    /**
     * 事业部
     */
    private String privateDescSeg15;

    /**
     * 事务处理类型
     */
    private String soDocTypeCode;

    /**
     * 收单组织
     */
    private String rcvOrg;

    /**
     * 地址Account_Type
     */
    private String address;

    /**
     * 应收单据类型
     */
    private String receivableDocument;

    /**
     * 发货组织
     */
    private String shipperOrg;

    /**
     * 应收客户
     */
    private String receivableCustomer;

    /**
     * 应收微信客户代码
     */
    private String receivableWechatCustomerCode;

    /**
     * 应收支付宝客户代码
     */
    private String receivableAlipayCustomerCode;

    /**
     * 账套名称
     */
    private String name;

    /**
     * 应收单据类型代码
     */
    private String documentTypeCode;

    /**
     * 公司
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @JoinColumn(name = "company")
    private Company company;

    /**
     * 账套设置代码
     */
    private String code;

    /**
     * 组织代码
     */
    private String orgCode;

    /**
     * 应收微信订单/支付宝订单
     */
    private String receivablePlatform;

    /**
     * 是否默认
     */
    private Boolean isDefault = Boolean.FALSE;

    /**
     * 供货组织编码
     */
    private String supplyOrgCode;

    /**
     * 发货单据类型
     */
    private String shipDocTypeCode;

    /**
     * 收单单据类型
     */
    private String receiptCode;

    /**
     * 服务单据类型
     */
    private String serviceCode;

    /**
     * 收款银行账户
     */
    private String bankAccount;

    /**
     * 收款方式
     */
    private String paymentCode;

    /**
     * 额外属性
     */
    private String attrs;

    /**
     * JPA needs this no-argument constructor to instantiate rows; every field starts null except
     * isDefault, which starts FALSE.
     */
    public ErpAccountSet() {
    }

    /**
     * Sets only name and code; the company link and all other codes stay null, and isDefault keeps
     * its FALSE initializer.
     */
    public ErpAccountSet(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Overrides the base model's id accessor, so persistence and equals read this entity's
     * sequence-backed id.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getReceiptCode() {
        return receiptCode;
    }

    public void setReceiptCode(String receiptCode) {
        this.receiptCode = receiptCode;
    }

    public String getPrivateDescSeg15() {
        return privateDescSeg15;
    }

    public void setPrivateDescSeg15(String privateDescSeg15) {
        this.privateDescSeg15 = privateDescSeg15;
    }

    public String getSoDocTypeCode() {
        return soDocTypeCode;
    }

    public void setSoDocTypeCode(String soDocTypeCode) {
        this.soDocTypeCode = soDocTypeCode;
    }

    public String getRcvOrg() {
        return rcvOrg;
    }

    public void setRcvOrg(String rcvOrg) {
        this.rcvOrg = rcvOrg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReceivableDocument() {
        return receivableDocument;
    }

    public void setReceivableDocument(String receivableDocument) {
        this.receivableDocument = receivableDocument;
    }

    public String getShipperOrg() {
        return shipperOrg;
    }

    public void setShipperOrg(String shipperOrg) {
        this.shipperOrg = shipperOrg;
    }

    public String getReceivableCustomer() {
        return receivableCustomer;
    }

    public void setReceivableCustomer(String receivableCustomer) {
        this.receivableCustomer = receivableCustomer;
    }

    public String getReceivableWechatCustomerCode() {
        return receivableWechatCustomerCode;
    }

    public void setReceivableWechatCustomerCode(String receivableWechatCustomerCode) {
        this.receivableWechatCustomerCode = receivableWechatCustomerCode;
    }

    public String getReceivableAlipayCustomerCode() {
        return receivableAlipayCustomerCode;
    }

    public void setReceivableAlipayCustomerCode(String receivableAlipayCustomerCode) {
        this.receivableAlipayCustomerCode = receivableAlipayCustomerCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocumentTypeCode() {
        return documentTypeCode;
    }

    public void setDocumentTypeCode(String documentTypeCode) {
        this.documentTypeCode = documentTypeCode;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getReceivablePlatform() {
        return receivablePlatform;
    }

    public void setReceivablePlatform(String receivablePlatform) {
        this.receivablePlatform = receivablePlatform;
    }

    /**
     * Treats a null flag as FALSE, so callers always get a non-null Boolean, even after
     * setIsDefault(null) or after loading a row whose column is null.
     */
    public Boolean getIsDefault() {
        return isDefault == null ? Boolean.FALSE : isDefault;
    }

    /**
     * Accepts null; only the getter maps it to FALSE, while toJson reads the field directly.
     */
    public void setIsDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public String getSupplyOrgCode() {
        return supplyOrgCode;
    }

    public void setSupplyOrgCode(String supplyOrgCode) {
        this.supplyOrgCode = supplyOrgCode;
    }

    public String getShipDocTypeCode() {
        return shipDocTypeCode;
    }

    public void setShipDocTypeCode(String shipDocTypeCode) {
        this.shipDocTypeCode = shipDocTypeCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Equality rests on the id alone: an object equals itself, anything that is not an
     * ErpAccountSet is unequal, and otherwise the two ids must match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErpAccountSet)) {
            return false;
        }
        ErpAccountSet other = (ErpAccountSet) obj;
        // Two unsaved instances with null ids are unequal unless they are the same object, which
        // the check above already caught; without this step Objects.equals(null, null) would make
        // every new entity equal to every other.
        if (this.getId() == null && other.getId() == null) {
            return false;
        }
        // One null id and one set id gives false; ids 7 and 7 give true even when every other
        // field differs.
        return Objects.equals(this.getId(), other.getId());
    }

    /**
     * A constant keeps the hash the same before and after the sequence assigns an id, so an entity
     * put in a hash set while new can still be found after it is saved; equal entities trivially
     * share it, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return 31;
    }

    @Override
    public String toString() {
        // omitNullValues drops entries whose value is null, so new ErpAccountSet("A", "B") prints
        // ErpAccountSet{name=A}, since code is not among the listed fields and id is still null;
        // company is not read here, so printing does not touch the lazy association.
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("privateDescSeg15", getPrivateDescSeg15())
                .add("soDocTypeCode", getSoDocTypeCode())
                .add("rcvOrg", getRcvOrg())
                .add("address", getAddress())
                .add("receivableDocument", getReceivableDocument())
                .add("shipperOrg", getShipperOrg())
                .add("receivableCustomer", getReceivableCustomer())
                .add("receivableWechatCustomerCode", getReceivableWechatCustomerCode())
                .add("receivableAlipayCustomerCode", getReceivableAlipayCustomerCode())
                .add("name", getName())
                .add("documentTypeCode", getDocumentTypeCode())
                .add("paymentCode", getPaymentCode())
                .omitNullValues().toString();
    }

    /**
     * Appends keys in a fixed order, each after a leading comma except id, which opens the object;
     * string values go through quote, while id, company and isDefault are written bare as numbers
     * or booleans.
     */
    public String toJson() {
        final StringBuilder sb = new StringBuilder("{");
        // A null id is appended as the literal null, which is still valid JSON.
        sb.append("\"id\":")
                .append(id);
        sb.append(",\"privateDescSeg15\":")
                .append(quote(privateDescSeg15));
        sb.append(",\"soDocTypeCode\":")
                .append(quote(soDocTypeCode));
        sb.append(",\"rcvOrg\":")
                .append(quote(rcvOrg));
        sb.append(",\"address\":")
                .append(quote(address));
        sb.append(",\"receivableDocument\":")
                .append(quote(receivableDocument));
        sb.append(",\"shipperOrg\":")
                .append(quote(shipperOrg));
        sb.append(",\"receivableCustomer\":")
                .append(quote(receivableCustomer));
        sb.append(",\"receivableWechatCustomerCode\":")
                .append(quote(receivableWechatCustomerCode));
        sb.append(",\"receivableAlipayCustomerCode\":")
                .append(quote(receivableAlipayCustomerCode));
        sb.append(",\"name\":")
                .append(quote(name));
        sb.append(",\"documentTypeCode\":")
                .append(quote(documentTypeCode));
        // The company is reduced to its id, with 0 standing for no company; a linked company whose
        // own id is null writes null.
        sb.append(",\"company\":")
                .append(company == null ? 0L : company.getId());
        sb.append(",\"code\":")
                .append(quote(code));
        sb.append(",\"orgCode\":")
                .append(quote(orgCode));
        sb.append(",\"receivablePlatform\":")
                .append(quote(receivablePlatform));
        // Reads the field rather than getIsDefault, so a null flag is written as null, not false.
        sb.append(",\"isDefault\":")
                .append(isDefault);
        sb.append(",\"supplyOrgCode\":")
                .append(quote(supplyOrgCode));
        sb.append(",\"attrs\":")
                .append(quote(attrs));
        sb.append(",\"shipDocTypeCode\":")
                .append(quote(shipDocTypeCode));
        sb.append(",\"paymentCode\":")
                .append(quote(paymentCode));
        sb.append('}');
        return sb.toString();
    }

    /**
     * JSON 字符串值：null 写作 null，引号、反斜杠和控制字符转义
     */
    private static String quote(String value) {
        // A null value becomes the bare JSON literal null rather than a quoted string.
        if (value == null) {
            return "null";
        }
        final StringBuilder sb = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            // A quote or backslash gets a backslash in front, so the value a"b is written as
            // "a\"b".
            if (c == '\"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < ' ') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                // Everything else, including non-ASCII characters, is copied unchanged, which JSON
                // permits.
                sb.append(c);
            }
        }
        return sb.append('\"').toString();
    }

}
