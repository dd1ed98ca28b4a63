/*
 * Exercises ReviewRecordMapper against the real database inside a transaction that is rolled back
 * after the test. It adds three records, reads one back, updates one and checks two kinds of list
 * query. It then deletes one record by id and the rest of one contract's records by contract id.
 * Reviewer names carry a per-instance marker, so the filters see only rows this test created.
 */
package com.ralnodor.review.mapper;

import static org.assertj.core.api.Assertions.assertThat;

import com.ralnodor.review.entity.ReviewRecord;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * 审查记录数据访问测试
 * <p>
 * 作用：在真实数据库上验证审查记录的增删改查与筛选，测试回滚
 * </p>
 */
@SpringBootTest
@Transactional
class ReviewRecordMapperTest {

    @Autowired
    private ReviewRecordMapper reviewRecordMapper;

    /**
     * The nanoTime suffix makes reviewer names unique to this test instance, so the reviewer
     * filter cannot pick up rows already in the database.
     */
    private final String mark = "审查测试" + System.nanoTime();

    private ReviewRecord addRecord(Long contractId, String reviewer) {
        ReviewRecord record = new ReviewRecord();
        record.setContractId(contractId);
        record.setReviewer(mark + reviewer);
        record.setReviewResult("通过");
        // The insert must affect exactly one row. It also writes the generated id back into the
        // record, and the test later relies on that id.
        assertThat(reviewRecordMapper.addRecord(record)).isEqualTo(1);
        return record;
    }

    @Test
    void addsReadsUpdatesListsAndDeletesRecords() {
        // The negated nanoTime gives a contract id that other rows are unlikely to use. contractId
        // - 1 serves as a second, separate contract.
        long contractId = -System.nanoTime();
        ReviewRecord older = addRecord(contractId, "张三");
        ReviewRecord newer = addRecord(contractId, "李四");
        ReviewRecord other = addRecord(contractId - 1, "张三");

        assertThat(older.getId()).isNotNull();
        ReviewRecord read = reviewRecordMapper.getRecordById(older.getId());
        assertThat(read.getReviewer()).isEqualTo(mark + "张三");
        assertThat(read.getCreateTime()).isNotNull();

        // The update object carries only the id and the new result, which tests that fields left
        // null do not overwrite stored values.
        ReviewRecord change = new ReviewRecord();
        change.setId(older.getId());
        change.setReviewResult("需修改");
        assertThat(reviewRecordMapper.updateRecord(change)).isEqualTo(1);
        assertThat(reviewRecordMapper.getRecordById(older.getId()).getReviewResult()).isEqualTo("需修改");

        // Both records belong to the same contract. The expected order puts the later insert
        // first, so listing is newest first.
        assertThat(reviewRecordMapper.getRecordListByContractId(contractId))
                .extracting(ReviewRecord::getId).containsExactly(newer.getId(), older.getId());
        Map<String, Object> params = new HashMap<>();
        params.put("reviewer", mark + "张三");
        // The filter matches two records on the reviewer alone, one under each contract, again
        // with the newest first. Adding contractId below cuts the result down to one.
        assertThat(reviewRecordMapper.getRecordList(params))
                .extracting(ReviewRecord::getId).containsExactly(other.getId(), older.getId());
        params.put("contractId", contractId);
        assertThat(reviewRecordMapper.getRecordList(params)).extracting(ReviewRecord::getId).containsExactly(older.getId());

        assertThat(reviewRecordMapper.deleteRecord(older.getId())).isEqualTo(1);
        assertThat(reviewRecordMapper.getRecordById(older.getId())).isNull();
        // By now older has been deleted, so only newer remains for this contract and the bulk
        // delete reports 1 row.
        assertThat(reviewRecordMapper.deleteRecordByContractId(contractId)).isEqualTo(1);
        assertThat(reviewRecordMapper.getRecordListByContractId(contractId)).isEmpty();
        assertThat(reviewRecordMapper.getRecordById(other.getId())).isNotNull();
    }
}
