package com.ralnodor.review.mapper;

import com.ralnodor.review.entity.ContractRisk;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 合同风险数据访问层接口
 * <p>
 * 作用：定义合同风险相关的数据库操作方法
 * 功能：提供合同风险的增删改查数据库操作
 * </p>
 */
@Mapper
public interface ContractRiskMapper {

    /**
     * 根据合同ID获取风险列表
     *
     * @param contractId 合同ID
     * @return 风险列表
     */
    List<ContractRisk> getRiskListByContractId(@Param("contractId") Long contractId);

    /**
     * 获取风险列表
     *
     * @param params 查询参数
     * @return 风险列表
     */
    List<ContractRisk> getRiskList(Map<String, Object> params);

    /**
     * 根据ID获取风险信息
     *
     * @param id 风险ID
     * @return 风险信息，不存在时返回null
     */
    ContractRisk getRiskById(@Param("id") Long id);

    /**
     * 添加风险
     *
     * @param risk 风险信息
     * @return 影响行数
     */
    int addRisk(ContractRisk risk);

    /**
     * 更新风险
     *
     * @param risk 风险信息
     * @return 影响行数
     */
    int updateRisk(ContractRisk risk);

    /**
     * 删除风险
     *
     * @param id 风险ID
     * @return 影响行数
     */
    int deleteRisk(@Param("id") Long id);

    /**
     * 删除合同的所有风险记录
     *
     * @param contractId 合同ID
     * @return 影响行数
     */
    int deleteRiskByContractId(@Param("contractId") Long contractId);

    /**
     * 更新风险处理状态
     *
     * @param params 包含风险ID和新状态的参数
     * @return 影响行数
     */
    int updateRiskStatus(Map<String, Object> params);
}
