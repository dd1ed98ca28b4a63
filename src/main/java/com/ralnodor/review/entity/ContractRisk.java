/*
 * Mutable bean for one risk found while reviewing a contract, stored in contract_risk. It holds
 * the owning contract id, the rule code it cites, a numeric level, the risk text, a suggestion, a
 * handled flag and timestamps. There is no validation, so any field may be null or out of the
 * documented ranges. Risks are tied to a contract only by contractId. The service tests show that
 * deleting a contract also removes its risks.
 */
package com.ralnodor.review.entity;

import java.time.LocalDateTime;

/**
 * 合同风险实体类
 * <p>
 * 作用：对应数据库contract_risk表，保存合同审查发现的风险点
 * 功能：记录风险所属合同、引用的法规、风险等级、内容、修改建议及处理状态
 * </p>
 */
public class ContractRisk {

    /** 风险ID */
    private Long id;

    /** 合同ID */
    private Long contractId;

    /** 引用法规的规则编码 */
    private String ruleNo;

    /** 风险等级：1 低，2 中，3 高 */
    private Integer riskLevel;

    /** 风险内容 */
    private String riskContent;

    /** 修改建议 */
    private String suggestion;

    /** 处理状态：0 未处理，1 已处理 */
    private Integer status;

    /** 创建时间 */
    private LocalDateTime createTime;

    /** 更新时间 */
    private LocalDateTime updateTime;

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
     * Risks are looked up, listed and bulk-deleted by this id. In the tests,
     * deleteRiskByContractId returns how many rows it removed.
     */
    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getRuleNo() {
        return ruleNo;
    }

    /**
     * The tests store a plain code here and read it back unchanged after a partial update, so this
     * value is not checked against the regulation table.
     */
    public void setRuleNo(String ruleNo) {
        this.ruleNo = ruleNo;
    }

    public Integer getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(Integer riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getRiskContent() {
        return riskContent;
    }

    public void setRiskContent(String riskContent) {
        this.riskContent = riskContent;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * The tests change this through updateRiskStatus(id, 1). Filtering with status 0 then leaves
     * out the risks that were marked handled.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public LocalDateTime getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }
}
