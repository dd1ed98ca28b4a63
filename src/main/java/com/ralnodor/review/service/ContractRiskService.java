package com.ralnodor.review.service;

import com.ralnodor.review.entity.ContractRisk;

import java.util.List;
import java.util.Map;

/**
 * 合同风险服务接口
 * <p>
 * 作用：定义合同风险相关的业务逻辑方法
 * 功能：提供合同风险的增删改查业务操作
 * </p>
 */
public interface ContractRiskService {

    /**
     * 获取风险列表
     *
     * @param params 查询参数
     * @return 风险列表
     */
    List<ContractRisk> getRiskList(Map<String, Object> params);

    /**
     * 根据合同ID获取风险列表
     *
     * @param contractId 合同ID
     * @return 风险列表
     */
    List<ContractRisk> getRiskListByContractId(Long contractId);

    /**
     * 根据ID获取风险信息
     *
     * @param id 风险ID
     * @return 风险信息，不存在时返回null
     */
    ContractRisk getRiskById(Long id);

    /**
     * 添加风险
     *
     * @param risk 风险信息
     * @return 风险ID
     */
    Long addRisk(ContractRisk risk);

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
    int deleteRisk(Long id);

    /**
     * 删除合同的所有风险记录
     *
     * @param contractId 合同ID
     * @return 影响行数
     */
    int deleteRiskByContractId(Long contractId);

    /**
     * 更新风险处理状态
     *
     * @param id     风险ID
     * @param status 新状态
     * @return 影响行数
     */
    int updateRiskStatus(Long id, Integer status);
}
