/*
 * Saves an account set with a new company and an archive with one code config and one credit
 * entry, prints the reloaded account set's JSON and the archive's child counts, closes the
 * factory, then binds a sales statistics JSON and prints each validation violation. The validation
 * part uses no session, so it still runs after the factory is closed.
 */
package com.yn.scm.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.company.entity.ErpAccountSet;
import com.yn.scm.common.modules.configuration.dto.ErpCreateSalesStatisticsDTO;
import com.yn.scm.common.modules.relation.entity.CreditList;
import com.yn.scm.common.modules.relation.entity.ErpCodeConfig;
import com.yn.scm.common.modules.relation.entity.SMArchives;

import javax.validation.Validation;

import static com.yn.scm.common.Database.inTransaction;

/**
 * README 示例：如调用方那样保存并读回账套与经销商档案，再绑定并校验一个 ERP 销售统计请求
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ErpAccountSet accountSet = new ErpAccountSet("华东账套", "ZT01");
        accountSet.setCompany(new Company());
        SMArchives archive = new SMArchives();
        archive.addErpCodeConfig(new ErpCodeConfig());
        archive.addCreditListItem(new CreditList());
        inTransaction(session -> {
            session.persist(accountSet);
            session.persist(archive);
        });

        inTransaction(session -> {
            System.out.println(session.get(ErpAccountSet.class, accountSet.getId()).toJson());
            SMArchives loaded = session.get(SMArchives.class, archive.getId());
            System.out.println(loaded + " erpCodeConfig: " + loaded.getErpCodeConfig().size()
                    + ", creditList: " + loaded.getCreditList().size());
        });
        // Database keeps this closed instance, so no further inTransaction call in the same run
        // would get a working factory.
        Database.sessionFactory().close();

        // The single daily row's abstracts is one space, so validation reports at least that row's
        // abstracts, printed as its path and message.
        String json = "{\"customerErpCode\":\"C001\",\"supplyOrgCode\":\"ORG01\",\"statisticsDate\":\"2026-11-30\","
                + "\"erpCreateDailySalesStatisticsDTOList\":[{\"statisticsDate\":\"2026-11-01\",\"abstracts\":\" \"}]}";
        ErpCreateSalesStatisticsDTO request = new ObjectMapper().registerModule(new JavaTimeModule())
                .readValue(json, ErpCreateSalesStatisticsDTO.class);
        Validation.buildDefaultValidatorFactory().getValidator().validate(request)
                .forEach(violation -> System.out.println(violation.getPropertyPath() + ": " + violation.getMessage()));
    }
}
