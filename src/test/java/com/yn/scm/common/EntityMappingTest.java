/*
 * Covers cascaded saves from a parent, orphan deletion through the entities' add, remove and clear
 * helpers, defaults that replace nulls, ErpAccountSet JSON output and id-only equality. Ids are
 * read from the original objects after the first transaction, which works because persist sets the
 * generated id on the very instance passed in.
 */
package com.yn.scm.common;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yn.scm.common.modules.company.entity.Company;
import com.yn.scm.common.modules.company.entity.ErpAccountSet;
import com.yn.scm.common.modules.configuration.entity.AppSet;
import com.yn.scm.common.modules.meta.entity.MetaFile;
import com.yn.scm.common.modules.order.entity.Order;
import com.yn.scm.common.modules.order.entity.Shipping;
import com.yn.scm.common.modules.order.enums.SyncState;
import com.yn.scm.common.modules.relation.entity.CreditList;
import com.yn.scm.common.modules.relation.entity.ErpCodeConfig;
import com.yn.scm.common.modules.relation.entity.SMArchives;
import com.yn.scm.common.modules.relation.entity.SupplyOrganizationConfig;
import com.yn.scm.common.modules.relation.enums.ContractStatus;
import com.yn.scm.common.modules.statistics.entity.ErpDailySalesStatistics;
import com.yn.scm.common.modules.statistics.entity.ErpSalesStatistics;
import com.yn.scm.common.modules.subaccount.entity.ElectronicBill;
import com.yn.scm.common.modules.subaccount.entity.ElectronicBillItem;
import com.yn.scm.common.modules.subaccount.entity.ElectronicBillItemDaily;
import com.yn.scm.common.modules.subaccount.entity.Subaccount;
import com.yn.scm.common.modules.subaccount.entity.SubaccountLine;

import java.io.IOException;
import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import static com.yn.scm.common.Database.inTransaction;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 实体在 PostgreSQL 中的存取：每个用例在一个会话中保存，在新会话中读回
 */
class EntityMappingTest {

    @Test
    void accountSetIsStoredWithItsCompany() throws IOException {
        // The company is never persisted on its own; saving the account set alone stores it, so
        // the link cascades persist.
        Company company = new Company();
        ErpAccountSet accountSet = new ErpAccountSet("华东账套", "ZT01");
        accountSet.setCompany(company);
        inTransaction(session -> session.persist(accountSet));

        inTransaction(session -> {
            ErpAccountSet loaded = session.get(ErpAccountSet.class, accountSet.getId());
            assertEquals("ZT01", loaded.getCode());
            assertEquals(company.getId(), loaded.getCompany().getId());
            // toJson writes the company as its numeric id; the assertion message prints the whole
            // JSON on failure.
            assertTrue(loaded.toJson().contains("\"company\":" + company.getId() + ","), loaded.toJson());
        });
        // An account set with no company writes 0 for it, null for its unset address, and its
        // attrs text as a JSON string rather than a nested object.
        ErpAccountSet unsaved = new ErpAccountSet("无公司", "ZT02");
        unsaved.setAttrs("{\"颜色\":\"红\"}");
        assertTrue(unsaved.toJson().contains("\"company\":0,"));
        JsonNode json = new ObjectMapper().readTree(unsaved.toJson());
        assertTrue(json.get("address").isNull(), unsaved.toJson());
        assertEquals(unsaved.getAttrs(), json.get("attrs").asText());
    }

    @Test
    void appSetKeepsItsTextsAndImages() {
        // new char[2000] holds 2000 NUL characters, each replaced by one character, giving a
        // 2000-character text that the column must keep whole.
        String agreement = new String(new char[2000]).replace('\0', '协');
        AppSet appSet = new AppSet();
        appSet.setCompany(new Company());
        appSet.setServiceAgreement(agreement);
        appSet.setPrivacyPolicy("隐私协议");
        MetaFile banner = new MetaFile();
        appSet.setAdvertisingFive(banner);
        appSet.setAdvertisingTwo(new MetaFile());
        // The company and both MetaFile images are new and are saved only by this persist.
        inTransaction(session -> session.persist(appSet));

        inTransaction(session -> {
            AppSet loaded = session.get(AppSet.class, appSet.getId());
            assertEquals(agreement, loaded.getServiceAgreement());
            assertEquals("隐私协议", loaded.getPrivacyPolicy());
            assertEquals(banner.getId(), loaded.getAdvertisingFive().getId());
            assertEquals(appSet.getAdvertisingTwo().getId(), loaded.getAdvertisingTwo().getId());
            // advertising was never set and reads back as null.
            assertNull(loaded.getAdvertising());
        });
    }

    @Test
    void archiveCascadesItsEntriesAndRemovesOrphans() {
        SMArchives archive = new SMArchives();
        CreditList kept = new CreditList();
        CreditList removed = new CreditList();
        archive.addCreditListItem(kept);
        archive.addCreditListItem(removed);
        archive.addErpCodeConfig(new ErpCodeConfig());
        archive.addSupplyOrganizationConfig(new SupplyOrganizationConfig());
        // The nulls set here are read back below as 0, ZERO and false, so the entity or its
        // mapping turns them into these defaults.
        archive.setTotalIntegral(null);
        archive.setCashDeposit(null);
        archive.setIntegralDeductionRatio(null);
        archive.setGuide(null);
        // One persist of the archive stores both credit entries, the code config and the supply
        // config through cascading.
        inTransaction(session -> session.persist(archive));

        inTransaction(session -> {
            SMArchives loaded = session.get(SMArchives.class, archive.getId());
            assertEquals(2, loaded.getCreditList().size());
            assertEquals(1, loaded.getErpCodeConfig().size());
            assertEquals(1, loaded.getSupplyOrganizationConfig().size());
            assertEquals(0, loaded.getTotalIntegral());
            assertEquals(BigDecimal.ZERO, loaded.getCashDeposit());
            assertEquals(BigDecimal.ZERO, loaded.getIntegralDeductionRatio());
            assertFalse(loaded.getGuide());
            // 以另一个实例（同一 id）移除
            loaded.removeCreditListItem(removed);
        });
        inTransaction(session -> {
            SMArchives loaded = session.get(SMArchives.class, archive.getId());
            // Only kept remains and the removed entry's row is gone, so dropping it from the list
            // deletes it as an orphan.
            assertEquals(1, loaded.getCreditList().size());
            assertEquals(kept.getId(), loaded.getCreditList().get(0).getId());
            assertNull(session.get(CreditList.class, removed.getId()));
            // clearErpCodeConfig empties the collection; the last session confirms the change was
            // written on commit.
            loaded.clearErpCodeConfig();
        });
        inTransaction(session -> assertTrue(session.get(SMArchives.class, archive.getId()).getErpCodeConfig().isEmpty()));
    }

    @Test
    void salesStatisticsKeepTheirDailyRows() {
        ErpSalesStatistics statistics = new ErpSalesStatistics();
        // The archive and both daily rows are new and are saved by persisting the statistics
        // alone.
        statistics.setsMArchives(new SMArchives());
        statistics.setStatisticsMonth(11);
        ErpDailySalesStatistics first = new ErpDailySalesStatistics();
        ErpDailySalesStatistics second = new ErpDailySalesStatistics();
        statistics.addErpDailySalesStatistic(first);
        statistics.addErpDailySalesStatistic(second);
        inTransaction(session -> session.persist(statistics));

        inTransaction(session -> {
            ErpSalesStatistics loaded = session.get(ErpSalesStatistics.class, statistics.getId());
            assertEquals(statistics.getsMArchives().getId(), loaded.getsMArchives().getId());
            assertEquals(11, loaded.getStatisticsMonth());
            assertEquals(2, loaded.getErpDailySalesStatistics().size());
            // Each daily row points back to the loaded parent, so addErpDailySalesStatistic sets
            // both sides of the link.
            loaded.getErpDailySalesStatistics().forEach(daily -> assertEquals(loaded, daily.getErpSalesStatistics()));
            // first is the test's own instance, not the one loaded here, so the removal matches by
            // id; the next session shows its row deleted.
            loaded.removeErpDailySalesStatistic(first);
        });
        inTransaction(session -> {
            assertEquals(1, session.get(ErpSalesStatistics.class, statistics.getId()).getErpDailySalesStatistics().size());
            assertNull(session.get(ErpDailySalesStatistics.class, first.getId()));
        });
    }

    @Test
    void electronicBillItemIsDraftWithItsDailyRow() {
        // Built with a code and a name only; status is never set yet reads back as DRAFT, which is
        // therefore its default.
        ElectronicBillItem item = new ElectronicBillItem("DZD001", "十一月对账单");
        item.setElectronicBill(new ElectronicBill());
        item.setsMArchives(new SMArchives());
        item.addElectronicBillItemDaily(new ElectronicBillItemDaily());
        inTransaction(session -> session.persist(item));

        inTransaction(session -> {
            ElectronicBillItem loaded = session.get(ElectronicBillItem.class, item.getId());
            assertEquals(ContractStatus.DRAFT, loaded.getStatus());
            assertEquals(item.getElectronicBill().getId(), loaded.getElectronicBill().getId());
            assertEquals(item.getsMArchives().getId(), loaded.getsMArchives().getId());
            assertEquals(1, loaded.getElectronicBillItemDaily().size());
        });
    }

    @Test
    void subaccountKeepsItsLinesAndLinks() {
        Company company = new Company();
        Company sourceCompany = new Company();
        Order order = new Order();
        // These three are saved first in their own transaction, so the subaccount refers to rows
        // that already exist; the Shipping and the two lines are new and are saved with it.
        inTransaction(session -> {
            session.persist(company);
            session.persist(sourceCompany);
            session.persist(order);
        });
        Subaccount subaccount = new Subaccount();
        subaccount.setCompany(company);
        subaccount.setSourceCompany(sourceCompany);
        subaccount.setOrders(order);
        subaccount.setShipping(new Shipping());
        subaccount.addSubaccountLine(new SubaccountLine());
        subaccount.addSubaccountLine(new SubaccountLine());
        inTransaction(session -> session.persist(subaccount));

        inTransaction(session -> {
            Subaccount loaded = session.get(Subaccount.class, subaccount.getId());
            assertEquals(company.getId(), loaded.getCompany().getId());
            assertEquals(sourceCompany.getId(), loaded.getSourceCompany().getId());
            assertEquals(order.getId(), loaded.getOrders().getId());
            assertEquals(subaccount.getShipping().getId(), loaded.getShipping().getId());
            assertEquals(2, loaded.getSubaccountLine().size());
            // syncState is never set, so UNSYNCED is its default.
            assertEquals(SyncState.UNSYNCED, loaded.getSyncState());
        });
    }

    @Test
    void entitiesAreEqualByIdOnly() {
        // Unsaved instances have null ids and so are never equal, even when all their fields
        // match.
        assertNotEquals(new SMArchives(), new SMArchives());
        assertNotEquals(new SubaccountLine(), new SubaccountLine());

        SMArchives archive = new SMArchives();
        ErpCodeConfig config = new ErpCodeConfig();
        archive.addErpCodeConfig(config);
        SMArchives other = new SMArchives();
        inTransaction(session -> {
            session.persist(archive);
            session.persist(other);
        });
        // One-element arrays let the lambda hand out what it loaded, since captured locals must be
        // effectively final.
        SMArchives[] loaded = new SMArchives[1];
        ErpCodeConfig[] loadedConfig = new ErpCodeConfig[1];
        inTransaction(session -> {
            loaded[0] = session.get(SMArchives.class, archive.getId());
            loadedConfig[0] = session.get(ErpCodeConfig.class, config.getId());
        });
        assertNotSame(archive, loaded[0]);
        // Different objects from different sessions are equal because their ids match.
        assertEquals(archive, loaded[0]);
        assertEquals(config, loadedConfig[0]);
        assertNotEquals(archive, other);
        // A saved entity never equals a new one, whose id is null.
        assertNotEquals(new SMArchives(), archive);
    }
}
