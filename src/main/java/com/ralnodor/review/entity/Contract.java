/*
 * Mutable bean for one contract row, holding a name, a numeric review status, the path of the
 * source document and two timestamps, read and written only through unchecked getters and setters.
 * Any field may be null. The service tests show that a null status is read back as 0 and that both
 * timestamps come back filled without the caller setting them.
 */
package com.ralnodor.review.entity;

import java.time.LocalDateTime;

/**
 * 合同实体类
 * <p>
 * 作用：对应数据库contract表，保存合同的基本信息
 * 功能：记录合同名称、审查状态及合同源文件路径
 * </p>
 */
public class Contract {

    /** 合同ID */
    private Long id;

    /** 合同名称 */
    private String contractName;

    /** 审查状态：0 待审查，1 审查中，2 已完成 */
    private Integer status;

    /** 合同源文件路径（.doc/.docx） */
    private String sourceFile;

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

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * A partial update that sets only the id and the status leaves the stored name unchanged, so
     * an update object needs only the fields being changed.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSourceFile() {
        return sourceFile;
    }

    /**
     * The service builds its content text from the file at this path. When no file exists at the
     * path, getContractContent returns null.
     */
    public void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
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
