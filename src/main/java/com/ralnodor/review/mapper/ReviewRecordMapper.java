package com.ralnodor.review.mapper;

import com.ralnodor.review.entity.ReviewRecord;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 审查记录数据访问层接口
 * <p>
 * 作用：定义审查记录相关的数据库操作方法
 * 功能：提供审查记录的增删改查数据库操作
 * </p>
 */
@Mapper
public interface ReviewRecordMapper {

    /**
     * 根据合同ID获取审查记录列表
     *
     * @param contractId 合同ID
     * @return 审查记录列表
     */
    List<ReviewRecord> getRecordListByContractId(@Param("contractId") Long contractId);

    /**
     * 获取审查记录列表
     *
     * @param params 查询参数
     * @return 审查记录列表
     */
    List<ReviewRecord> getRecordList(Map<String, Object> params);

    /**
     * 根据ID获取审查记录信息
     *
     * @param id 记录ID
     * @return 审查记录信息，不存在时返回null
     */
    ReviewRecord getRecordById(@Param("id") Long id);

    /**
     * 添加审查记录
     *
     * @param record 审查记录信息
     * @return 影响行数
     */
    int addRecord(ReviewRecord record);

    /**
     * 更新审查记录
     *
     * @param record 审查记录信息
     * @return 影响行数
     */
    int updateRecord(ReviewRecord record);

    /**
     * 删除审查记录
     *
     * @param id 记录ID
     * @return 影响行数
     */
    int deleteRecord(@Param("id") Long id);

    /**
     * 删除合同的所有审查记录
     *
     * @param contractId 合同ID
     * @return 影响行数
     */
    int deleteRecordByContractId(@Param("contractId") Long contractId);
}
