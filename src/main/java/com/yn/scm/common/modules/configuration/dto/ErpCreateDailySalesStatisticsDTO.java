package com.yn.scm.common.modules.configuration.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * ERP创建每日销售统计DTO
 */
@Data
@ApiModel(value = "ErpCreateDailySalesStatisticsDTO", description = "ERP创建每日销售统计DTO")
public class ErpCreateDailySalesStatisticsDTO {

    /**
     * 销售统计日期:yyyy-MM-dd
     */
    @ApiModelProperty(value = "销售统计日期:yyyy-MM-dd", required = true)
    @NotNull
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private LocalDate statisticsDate;

    /**
     * 摘要
     */
    @ApiModelProperty(value = "摘要", required = true)
    @NotBlank
    private String abstracts;

    /**
     * 金额
     */
    @ApiModelProperty(value = "金额", required = true)
    @NotNull
    private BigDecimal amount = BigDecimal.ZERO;
}
