/*
 * Mutable bean for one review of a contract: the contract id, the reviewer text, the result text
 * and a creation time. It has no update timestamp, so an update changes the data without recording
 * when.
 */
package com.ralnodor.review.entity;

import java.time.LocalDateTime;

/**
 * 审查记录实体类
 * <p>
 * 作用：对应数据库review_record表，保存合同的审查记录
 * 功能：记录审查的合同、审查人及审查结果
 * </p>
 */
public class ReviewRecord {

    /** 记录ID */
    private Long id;

    /** 合同ID */
    private Long contractId;

    /** 审查人 */
    private String reviewer;

    /** 审查结果 */
    private String reviewResult;

    /** 创建时间 */
    private LocalDateTime createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getContractId() {
        return contractId;
    }

    /**
     * deleteRecordByContractId removes every record with this id and leaves records for other
     * contracts in place.
     */
    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getReviewResult() {
        return reviewResult;
    }

    public void setReviewResult(String reviewResult) {
        this.reviewResult = reviewResult;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }
}
