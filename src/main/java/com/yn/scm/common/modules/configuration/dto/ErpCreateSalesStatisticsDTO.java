/*
 * Request body carrying sales statistics for one customer and supply organization on a given date,
 * with a validated list of daily entries and monthly amount totals. Lombok @Data generates
 * accessors, equals/hashCode and toString, and the Bean Validation constraints are checked when a
 * caller validates the object.
 */
package com.yn.scm.common.modules.configuration.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "ErpCreateSalesStatisticsDTO", description = "ERP创建销售统计DTO")
public class ErpCreateSalesStatisticsDTO {
    @ApiModelProperty(value = "客户ERP编码", required = true)
    @NotBlank
    private String customerErpCode;

    @ApiModelProperty(value = "供货组织编码", required = true)
    @NotBlank
    private String supplyOrgCode;

    @ApiModelProperty(value = "统计日期:yyyy-MM-dd", required = true)
    @NotNull
    @JsonFormat(shape = JsonFormat.Shape.STRING,pattern="yyyy-MM-dd")
    private LocalDate statisticsDate;

    @ApiModelProperty(value = "ERP创建每日销售统计DTO数组", required = true)
    @NotEmpty
    @Valid
    private List<ErpCreateDailySalesStatisticsDTO> erpCreateDailySalesStatisticsDTOList;

    @ApiModelProperty(value = "上月末未发货金额", required = true)
    @NotNull
    private BigDecimal lastMonthEndUnShippingAmount = BigDecimal.ZERO;

    @ApiModelProperty(value = "本月累计订单金额", required = true)
    @NotNull
    private BigDecimal currentMonthOrderAmount = BigDecimal.ZERO;

    @ApiModelProperty(value = "本月累计发货金额", required = true)
    @NotNull
    private BigDecimal currentMonthShippingAmount = BigDecimal.ZERO;

    @ApiModelProperty(value = "累计未发货金额", required = true)
    @NotNull
    private BigDecimal unShippingAmount = BigDecimal.ZERO;

    @ApiModelProperty(value = "上月末账户余额", required = true)
    @NotNull
    private BigDecimal lastMonthEndBalance = BigDecimal.ZERO;

    @ApiModelProperty(value = "本月累计收款", required = true)
    @NotNull
    private BigDecimal currentMonthReceivedAmount = BigDecimal.ZERO;

    @ApiModelProperty(value = "本月末账户余额", required = true)
    @NotNull
    private BigDecimal currentMonthBalance = BigDecimal.ZERO;

}
