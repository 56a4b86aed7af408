/*
 * Binds JSON to the ERP request DTOs with Jackson and checks which property paths Bean Validation
 * reports, for a sales statistics request and a SKU request, and checks the IntegralUseWay
 * constants. Each request test fills one JSON template with valid values, then with invalid ones,
 * and compares the sorted sets of violation paths.
 */
package com.yn.scm.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.yn.scm.common.modules.configuration.dto.ErpCreateSalesStatisticsDTO;
import com.yn.scm.common.modules.configuration.dto.ErpCreateSkuDTO;
import com.yn.scm.common.modules.configuration.enums.IntegralUseWay;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * ERP 请求 DTO 由 JSON 绑定并经 Bean Validation 校验；积分使用方式
 */
class ConfigurationTest {

    /**
     * JavaTimeModule is what lets ISO strings such as 2026-11-30 bind to LocalDate fields.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JavaTimeModule());

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * Every single quote becomes a double quote, so templates need no escaping; a value in a
     * template can therefore never contain an apostrophe.
     */
    private static <T> T read(String json, Class<T> type) throws IOException {
        return MAPPER.readValue(json.replace('\'', '"'), type);
    }

    /**
     * Keeps only the property paths, in a TreeSet, so the result is sorted and compared regardless
     * of the validator's order; two violations on one path count once.
     */
    private static Set<String> violations(Object request) {
        Set<String> paths = new TreeSet<>();
        for (ConstraintViolation<Object> violation : VALIDATOR.validate(request)) {
            paths.add(violation.getPropertyPath().toString());
        }
        return paths;
    }

    @Test
    void salesStatisticsRequestIsBoundAndValidated() throws IOException {
        // The three placeholders are the customer code, the first daily row's abstracts, and an
        // optional statisticsDate field for the second daily row.
        String json = "{'customerErpCode':%s,'supplyOrgCode':'ORG01','statisticsDate':'2026-11-30',"
                + "'currentMonthOrderAmount':1200.50,'erpCreateDailySalesStatisticsDTOList':["
                + "{'statisticsDate':'2026-11-01','abstracts':%s,'amount':100},"
                + "{%s'abstracts':'发货','amount':200}]}";
        ErpCreateSalesStatisticsDTO request = read(String.format(json, "'C001'", "'订货'", "'statisticsDate':'2026-11-02',"),
                ErpCreateSalesStatisticsDTO.class);
        assertEquals("C001", request.getCustomerErpCode());
        assertEquals(LocalDate.of(2026, 11, 30), request.getStatisticsDate());
        assertEquals(new BigDecimal("1200.50"), request.getCurrentMonthOrderAmount());
        // lastMonthEndBalance is absent from the JSON, so ZERO here comes from the DTO's own
        // default.
        assertEquals(BigDecimal.ZERO, request.getLastMonthEndBalance());
        assertEquals(LocalDate.of(2026, 11, 2), request.getErpCreateDailySalesStatisticsDTOList().get(1).getStatisticsDate());
        assertEquals("订货", request.getErpCreateDailySalesStatisticsDTOList().get(0).getAbstracts());
        assertEquals(new TreeSet<>(), violations(request));

        // A blank code, an empty abstracts and a second row with no date give exactly three paths;
        // nested rows are reported with their list index.
        ErpCreateSalesStatisticsDTO invalid = read(String.format(json, "' '", "''", ""), ErpCreateSalesStatisticsDTO.class);
        assertEquals(new TreeSet<>(Arrays.asList("customerErpCode",
                "erpCreateDailySalesStatisticsDTOList[0].abstracts",
                "erpCreateDailySalesStatisticsDTOList[1].statisticsDate")), violations(invalid));

        // With the list emptied, the only violation is on the list itself, so an empty daily list
        // is rejected.
        request.getErpCreateDailySalesStatisticsDTOList().clear();
        assertEquals(new TreeSet<>(Arrays.asList("erpCreateDailySalesStatisticsDTOList")), violations(request));
    }

    @Test
    void skuRequestIsBoundAndValidated() throws IOException {
        // The placeholders are an optional erpCode field and the second spec's value.
        String json = "{'name':'餐桌','code':'SKU01',%s'costPrice':88.8,'erpSkuSpecValueDTOList':["
                + "{'specName':'颜色','specValue':'胡桃色'},{'specName':'尺寸','specValue':%s}]}";
        ErpCreateSkuDTO request = read(String.format(json, "'erpCode':'E01',", "'1.6m'"), ErpCreateSkuDTO.class);
        assertEquals("E01", request.getErpCode());
        assertEquals(new BigDecimal("88.8"), request.getCostPrice());
        assertEquals("1.6m", request.getErpSkuSpecValueDTOList().get(1).getSpecValue());
        assertEquals(new TreeSet<>(), violations(request));

        // Leaving out erpCode and giving the size spec a single space yields violations on erpCode
        // and on the indexed nested specValue only.
        ErpCreateSkuDTO invalid = read(String.format(json, "", "' '"), ErpCreateSkuDTO.class);
        assertEquals(new TreeSet<>(Arrays.asList("erpCode", "erpSkuSpecValueDTOList[1].specValue")), violations(invalid));
    }

    @Test
    void integralUseWaysCarryTheirValueAndName() {
        // Each constant's value is its own name, e.g. DEDUCTION has the value DEDUCTION.
        for (IntegralUseWay way : IntegralUseWay.values()) {
            assertEquals(way.name(), way.getValue());
        }
        assertEquals("抵扣", IntegralUseWay.DEDUCTION.getName());
        assertEquals("兑换", IntegralUseWay.EXCHANGE.getName());
        assertEquals("不使用", IntegralUseWay.NON_USE.getName());
    }
}
