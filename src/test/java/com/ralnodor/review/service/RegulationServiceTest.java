/*
 * Runs RegulationService against the real database, rolling back each test's transaction. Rule
 * codes and titles carry a per-instance marker so that lookups and filters see only this test's
 * rows. The tests cover insertion defaults, lookup by id and by rule code, partial update,
 * switching status on and off, and deletion. They also cover filtering by title, status and rule
 * code with paging, and rejection of a duplicate rule code.
 */
package com.ralnodor.review.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.ralnodor.review.entity.Regulation;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;

/**
 * 法规库服务测试
 * <p>
 * 作用：在真实数据库上验证法规的增删改查、启停、筛选以及规则编码唯一，每个测试回滚
 * </p>
 */
@SpringBootTest
@Transactional
class RegulationServiceTest {

    @Autowired
    private RegulationService regulationService;

    /**
     * The nanoTime marker keeps rule codes unique to this instance, so the uniqueness check cannot
     * clash with existing rows.
     */
    private final String mark = "法规测试" + System.nanoTime();

    private Long addRegulation(String ruleNo, String title, Integer status) {
        Regulation regulation = new Regulation();
        regulation.setRuleNo(mark + ruleNo);
        regulation.setTitle(mark + title);
        regulation.setContent("合同应当载明违约责任");
        regulation.setStatus(status);
        return regulationService.addRegulation(regulation);
    }

    @Test
    void addsReadsUpdatesSwitchesAndDeletesRegulations() {
        // A null status is stored as 1 (enabled), while the second regulation is explicitly
        // disabled with 0.
        Long first = addRegulation("R1", "违约责任", null);
        Long second = addRegulation("R2", "付款期限", 0);

        assertThat(first).isNotNull().isNotEqualTo(second);
        assertThat(regulationService.getRegulationById(first).getStatus()).isEqualTo(1);
        assertThat(regulationService.getRegulationByRuleNo(mark + "R2").getId()).isEqualTo(second);
        // Looking up a rule code that was never inserted returns null and does not throw.
        assertThat(regulationService.getRegulationByRuleNo(mark + "R9")).isNull();

        // Only the title is set, so the rule code and the other fields must survive the update,
        // and the update time gets filled.
        Regulation change = new Regulation();
        change.setId(first);
        change.setTitle("违约金上限");
        assertThat(regulationService.updateRegulation(change)).isEqualTo(1);
        Regulation read = regulationService.getRegulationById(first);
        assertThat(read.getTitle()).isEqualTo("违约金上限");
        assertThat(read.getRuleNo()).isEqualTo(mark + "R1");
        assertThat(read.getUpdateTime()).isNotNull();

        // The status switch affects one row, and the regulation reads back as disabled.
        assertThat(regulationService.updateRegulationStatus(first, 0)).isEqualTo(1);
        assertThat(regulationService.getRegulationById(first).getStatus()).isZero();

        assertThat(regulationService.deleteRegulation(first)).isEqualTo(1);
        assertThat(regulationService.getRegulationById(first)).isNull();
        assertThat(regulationService.getRegulationById(second)).isNotNull();
    }

    @Test
    void listsAndCountsByRuleNoTitleStatusAndPage() {
        Long older = addRegulation("R1", "违约责任一", 1);
        Long newer = addRegulation("R2", "违约责任二", 1);
        addRegulation("R3", "违约责任三", 0);
        addRegulation("R4", "付款期限", 1);

        Map<String, Object> params = new HashMap<>();
        // The marker plus "违约" matches three titles, which shows the title filter is a partial
        // match. Adding status 1 narrows the result to two.
        params.put("title", mark + "违约");
        assertThat(regulationService.getRegulationCount(params)).isEqualTo(3);
        params.put("status", 1);
        assertThat(regulationService.getRegulationCount(params)).isEqualTo(2);
        assertThat(regulationService.getRegulationList(params)).extracting(Regulation::getId).containsExactly(newer, older);

        params.put("offset", 1);
        params.put("limit", 1);
        // Results come newest first, so offset 1 with limit 1 gives older.
        assertThat(regulationService.getRegulationList(params)).extracting(Regulation::getId).containsExactly(older);

        params.clear();
        // The rule-code filter alone picks out just the R2 regulation.
        params.put("ruleNo", mark + "R2");
        assertThat(regulationService.getRegulationList(params)).extracting(Regulation::getId).containsExactly(newer);
    }

    @Test
    void rejectsUsedRuleNo() {
        addRegulation("R1", "违约责任", 1);

        // The second insert reuses a rule code from the same test, so the unique constraint makes
        // the service throw DuplicateKeyException.
        assertThatThrownBy(() -> addRegulation("R1", "另一条", 1)).isInstanceOf(DuplicateKeyException.class);
    }
}
