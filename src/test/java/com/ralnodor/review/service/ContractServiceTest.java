/*
 * Runs ContractService and ContractRiskService against the real database, rolling back each test's
 * transaction. Small helpers insert contracts and risks and return their generated ids. Each test
 * then checks CRUD with partial updates, filtered and paged listing with counts, status statistics
 * measured as before-and-after differences, content built from a source file, and risk filtering
 * and status changes. Deleting a contract is expected to remove its risks as well.
 */
package com.ralnodor.review.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.ralnodor.review.entity.Contract;
import com.ralnodor.review.entity.ContractRisk;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * 合同与合同风险服务测试
 * <p>
 * 作用：在真实数据库上验证合同的增删改查、筛选、统计、内容生成以及风险点的管理，每个测试回滚
 * </p>
 */
@SpringBootTest
@Transactional
class ContractServiceTest {

    @Autowired
    private ContractService contractService;

    @Autowired
    private ContractRiskService contractRiskService;

    /**
     * Prefixing every contract name with this marker lets the name filter match only this test's
     * contracts.
     */
    private final String mark = "合同测试" + System.nanoTime();

    private Long addContract(String name, Integer status, String sourceFile) {
        Contract contract = new Contract();
        contract.setContractName(mark + name);
        contract.setStatus(status);
        contract.setSourceFile(sourceFile);
        // Returns the id that the service assigns to the new contract.
        return contractService.addContract(contract);
    }

    private Long addRisk(Long contractId, Integer riskLevel) {
        ContractRisk risk = new ContractRisk();
        risk.setContractId(contractId);
        risk.setRuleNo("R-001");
        risk.setRiskLevel(riskLevel);
        risk.setRiskContent("违约金过高");
        risk.setSuggestion("调整违约金比例");
        return contractRiskService.addRisk(risk);
    }

    @Test
    void addsReadsUpdatesAndDeletesContracts() {
        Long first = addContract("采购", 0, "/tmp/a.docx");
        // Null status and null file path test the defaults applied on insert.
        Long second = addContract("租赁", null, null);

        assertThat(first).isNotNull().isNotEqualTo(second);
        Contract read = contractService.getContractById(first);
        assertThat(read.getContractName()).isEqualTo(mark + "采购");
        assertThat(read.getSourceFile()).isEqualTo("/tmp/a.docx");
        assertThat(read.getCreateTime()).isNotNull();
        // A contract inserted with a null status comes back with status 0.
        assertThat(contractService.getContractById(second).getStatus()).isZero();

        Contract change = new Contract();
        change.setId(first);
        change.setStatus(2);
        assertThat(contractService.updateContract(change)).isEqualTo(1);
        read = contractService.getContractById(first);
        assertThat(read.getStatus()).isEqualTo(2);
        assertThat(read.getContractName()).isEqualTo(mark + "采购");
        assertThat(read.getUpdateTime()).isNotNull();

        // A risk is attached to the contract before the delete, so that the next assertions can
        // show the delete takes the risk with it.
        Long risk = addRisk(first, 3);
        assertThat(contractService.deleteContract(first)).isEqualTo(1);
        assertThat(contractService.getContractById(first)).isNull();
        assertThat(contractRiskService.getRiskById(risk)).isNull();
        assertThat(contractService.getContractById(second)).isNotNull();
    }

    @Test
    void listsAndCountsByNameStatusAndPage() {
        Long older = addContract("采购一", 1, null);
        Long newer = addContract("采购二", 1, null);
        addContract("采购三", 0, null);
        addContract("租赁", 1, null);

        Map<String, Object> params = new HashMap<>();
        // The marker plus "采购" matches three of the four names, which shows the name filter is a
        // partial match and not an equality test.
        params.put("contractName", mark + "采购");
        assertThat(contractService.getContractCount(params)).isEqualTo(3);
        params.put("status", 1);
        assertThat(contractService.getContractCount(params)).isEqualTo(2);
        // Listing returns the newest first, so the expected order is newer, then older.
        assertThat(contractService.getContractList(params)).extracting(Contract::getId).containsExactly(newer, older);

        params.put("offset", 1);
        params.put("limit", 1);
        // With offset 1 and limit 1, the two matches in newest-first order give only the second
        // one, which is older.
        assertThat(contractService.getContractList(params)).extracting(Contract::getId).containsExactly(older);
        // The count ignores offset and limit and still reports every match.
        assertThat(contractService.getContractCount(params)).isEqualTo(2);
    }

    @Test
    void countsContractsByStatus() {
        // The database may already hold contracts, so the test compares differences. After adding
        // one status-0 and two status-2 contracts, total rises by 3, pending by 1, completed by 2
        // and reviewing by 0.
        Map<String, Object> before = contractService.getStatistics();
        addContract("一", 0, null);
        addContract("二", 2, null);
        addContract("三", 2, null);
        Map<String, Object> after = contractService.getStatistics();

        assertThat(before.keySet()).containsExactlyInAnyOrder("total", "pending", "reviewing", "completed");
        assertThat(before.values()).doesNotContainNull();
        assertThat(count(after, "total") - count(before, "total")).isEqualTo(3);
        assertThat(count(after, "pending") - count(before, "pending")).isEqualTo(1);
        assertThat(count(after, "reviewing") - count(before, "reviewing")).isZero();
        assertThat(count(after, "completed") - count(before, "completed")).isEqualTo(2);
    }

    private static long count(Map<String, Object> statistics, String key) {
        // The map values are typed Object, so going through Number accepts whichever numeric type
        // the statistics query returns.
        return ((Number) statistics.get(key)).longValue();
    }

    @Test
    void buildsContentFromSourceFile(@TempDir Path dir) throws Exception {
        // A 1234-byte file of zeros is enough, because the assertions below look only at the file
        // name, size and extension and never at its bytes.
        Path file = Files.write(dir.resolve("采购合同.docx"), new byte[1234]);
        Long present = addContract("有文件", 0, file.toString());
        Long missing = addContract("无文件", 0, dir.resolve("缺失.docx").toString());

        String content = contractService.getContractContent(present);
        assertThat(content).contains("采购合同.docx").contains("1234 字节").contains("(.docx)");
        // A path that points to no file yields null, not an empty string.
        assertThat(contractService.getContractContent(missing)).isNull();
    }

    @Test
    void managesRisksOfContracts() {
        Long first = addContract("一", 1, null);
        Long second = addContract("二", 1, null);
        Long high = addRisk(first, 3);
        Long low = addRisk(first, 1);
        Long other = addRisk(second, 3);

        // The second risk added, level 1, is expected before the first, level 3.
        assertThat(contractService.getContractRiskList(first)).extracting(ContractRisk::getId).containsExactly(low, high);
        Map<String, Object> params = new HashMap<>();
        params.put("contractId", first);
        params.put("riskLevel", 3);
        // contractId and riskLevel combine, so only the level-3 risk of the first contract
        // matches.
        assertThat(contractRiskService.getRiskList(params)).extracting(ContractRisk::getId).containsExactly(high);

        assertThat(contractRiskService.updateRiskStatus(high, 1)).isEqualTo(1);
        params.remove("riskLevel");
        params.put("status", 0);
        // Once high is marked handled, filtering this contract by status 0 leaves only low.
        assertThat(contractRiskService.getRiskList(params)).extracting(ContractRisk::getId).containsExactly(low);

        ContractRisk change = new ContractRisk();
        change.setId(low);
        change.setSuggestion("删除该条款");
        assertThat(contractRiskService.updateRisk(change)).isEqualTo(1);
        ContractRisk read = contractRiskService.getRiskById(low);
        assertThat(read.getSuggestion()).isEqualTo("删除该条款");
        // The partial update changed only the suggestion and kept the rule code.
        assertThat(read.getRuleNo()).isEqualTo("R-001");

        assertThat(contractRiskService.deleteRisk(low)).isEqualTo(1);
        // low has already been deleted, so the bulk delete removes only high and returns 1.
        assertThat(contractRiskService.deleteRiskByContractId(first)).isEqualTo(1);
        assertThat(contractRiskService.getRiskListByContractId(first)).isEmpty();
        assertThat(contractRiskService.getRiskListByContractId(second)).extracting(ContractRisk::getId).containsExactly(other);
    }
}
