package com.ralnodor.review.service;

import com.ralnodor.review.entity.Contract;
import com.ralnodor.review.entity.ContractRisk;

import java.util.List;
import java.util.Map;

/**
 * 合同服务接口
 * <p>
 * 作用：定义合同相关的业务逻辑方法
 * 功能：提供合同的增删改查、筛选、统计等业务操作
 * </p>
 */
public interface ContractService {

    /**
     * 获取合同列表
     *
     * @param params 查询参数
     * @return 合同列表
     */
    List<Contract> getContractList(Map<String, Object> params);

    /**
     * 获取合同总数
     *
     * @param params 查询参数
     * @return 合同总数
     */
    int getContractCount(Map<String, Object> params);

    /**
     * 根据ID获取合同信息
     *
     * @param id 合同ID
     * @return 合同信息，不存在时返回null
     */
    Contract getContractById(Long id);

    /**
     * 添加合同
     *
     * @param contract 合同信息
     * @return 合同ID
     */
    Long addContract(Contract contract);

    /**
     * 更新合同
     *
     * @param contract 合同信息
     * @return 影响行数
     */
    int updateContract(Contract contract);

    /**
     * 删除合同
     *
     * @param id 合同ID
     * @return 影响行数
     */
    int deleteContract(Long id);

    /**
     * 获取合同风险点列表
     *
     * @param contractId 合同ID
     * @return 风险点列表
     */
    List<ContractRisk> getContractRiskList(Long contractId);

    /**
     * 获取合同统计信息
     *
     * @return 统计信息
     */
    Map<String, Object> getStatistics();

    /**
     * 获取合同内容（生成包含文件信息的Markdown文本）
     *
     * @param contractId 合同ID
     * @return 合同内容的Markdown格式文本
     */
    String getContractContent(Long contractId);
}
