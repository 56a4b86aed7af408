/*
 * Holds one spec name and value of an ERP SKU request; Lombok generates the accessors, and
 * validation rejects a null, empty or whitespace-only name or value.
 */
package com.yn.scm.common.modules.configuration.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@ApiModel(value = "ErpSkuSpecValueDTO", description = "ERP规格值DTO")
public class ErpSkuSpecValueDTO {
    @ApiModelProperty(value = "规格名称", required = true)
    @NotBlank
    private String specName;

    @ApiModelProperty(value = "规格值", required = true)
    @NotBlank
    private String specValue;
}
