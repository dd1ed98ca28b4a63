/*
 * Mutable bean for one rule in the regulation library, holding a rule code, a title, the rule
 * text, an enable flag and timestamps, with plain unchecked accessors. The tests show that the
 * rule code is unique in the store and that a null status is read back as 1 (enabled).
 */
package com.ralnodor.review.entity;

import java.time.LocalDateTime;

/**
 * 法规实体类
 * <p>
 * 作用：对应数据库regulation表，保存法规库中的规则
 * 功能：记录规则编码、标题、内容及启用状态
 * </p>
 */
public class Regulation {

    /** 法规ID */
    private Long id;

    /** 规则编码（唯一） */
    private String ruleNo;

    /** 法规标题 */
    private String title;

    /** 法规内容 */
    private String content;

    /** 状态：1 启用，0 停用 */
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

    public String getRuleNo() {
        return ruleNo;
    }

    /**
     * Adding a second row with a rule code already in use throws DuplicateKeyException.
     * getRegulationByRuleNo returns null for a code with no row.
     */
    public void setRuleNo(String ruleNo) {
        this.ruleNo = ruleNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * A null status on insert is read back as 1. updateRegulationStatus changes only this field
     * and leaves the rest of the row as it was.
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
