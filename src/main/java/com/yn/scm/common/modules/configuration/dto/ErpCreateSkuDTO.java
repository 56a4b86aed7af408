/*
 * Request body describing one SKU to create from ERP data: a non-empty list of spec values, each
 * validated in turn, plus name, codes, prices and optional classification fields, with Lombok
 * @Data supplying accessors.
 */
package com.yn.scm.common.modules.configuration.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
@ApiModel(value = "ErpCreateSkuDTO", description = "ERP-SKU创建DTO")
public class ErpCreateSkuDTO {
    @ApiModelProperty(value = "ERP规格组合值", required = true)
    @NotEmpty
    @Valid
    private List<ErpSkuSpecValueDTO> erpSkuSpecValueDTOList;

    @ApiModelProperty(value = "名称", required = true)
    @NotBlank
    private String name;

    @ApiModelProperty(value = "编码", required = true)
    @NotBlank
    private String code;

    @ApiModelProperty("成本价")
    private BigDecimal costPrice = BigDecimal.ZERO;

    @ApiModelProperty("市场价")
    private BigDecimal markerPrice = BigDecimal.ZERO;

    @ApiModelProperty(value = "ERP编码", required = true)
    @NotBlank
    private String erpCode;

    @ApiModelProperty("销售类型编码")
    private String salesTypeCode;

    @ApiModelProperty("统计类型编码")
    private String statisticalTypeCode;

    @ApiModelProperty("产品定位编码")
    private String productPositioningCode;

    /**
     * The remaining fields have no default and no constraint, so an omitted value stays null and
     * consumers must handle that.
     */
    @ApiModelProperty("标准数")
    private BigDecimal pieceQuantity;

    @ApiModelProperty("交期（天）")
    private Integer deliveryDate;

    @ApiModelProperty("是否异形")
    private Boolean isSpecial;
}
