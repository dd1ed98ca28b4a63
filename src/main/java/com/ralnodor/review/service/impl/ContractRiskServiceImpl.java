package com.ralnodor.review.service.impl;

import com.ralnodor.review.entity.ContractRisk;
import com.ralnodor.review.mapper.ContractRiskMapper;
import com.ralnodor.review.service.ContractRiskService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 合同风险服务实现类
 * <p>
 * 作用：实现合同风险相关的业务逻辑
 * 功能：提供合同风险的增删改查业务操作
 * </p>
 */
@Service
@Transactional
public class ContractRiskServiceImpl implements ContractRiskService {

    @Autowired
    private ContractRiskMapper contractRiskMapper;

    /**
     * 获取风险列表
     *
     * @param params 查询参数
     * @return 风险列表
     */
    @Override
    public List<ContractRisk> getRiskList(Map<String, Object> params) {
        return contractRiskMapper.getRiskList(params);
    }

    /**
     * 根据合同ID获取风险列表
     *
     * @param contractId 合同ID
     * @return 风险列表
     */
    @Override
    public List<ContractRisk> getRiskListByContractId(Long contractId) {
        return contractRiskMapper.getRiskListByContractId(contractId);
    }

    /**
     * 根据ID获取风险信息
     *
     * @param id 风险ID
     * @return 风险信息，不存在时返回null
     */
    @Override
    public ContractRisk getRiskById(Long id) {
        return contractRiskMapper.getRiskById(id);
    }

    /**
     * 添加风险
     *
     * @param risk 风险信息
     * @return 风险ID
     */
    @Override
    public Long addRisk(ContractRisk risk) {
        // The id is read back from the passed object after the insert. It is null unless the
        // insert mapping writes the generated key into it.
        contractRiskMapper.addRisk(risk);
        return risk.getId();
    }

    /**
     * 更新风险
     *
     * @param risk 风险信息
     * @return 影响行数
     */
    @Override
    public int updateRisk(ContractRisk risk) {
        return contractRiskMapper.updateRisk(risk);
    }

    /**
     * 删除风险
     *
     * @param id 风险ID
     * @return 影响行数
     */
    @Override
    public int deleteRisk(Long id) {
        return contractRiskMapper.deleteRisk(id);
    }

    /**
     * 删除合同的所有风险记录
     *
     * @param contractId 合同ID
     * @return 影响行数
     */
    @Override
    public int deleteRiskByContractId(Long contractId) {
        return contractRiskMapper.deleteRiskByContractId(contractId);
    }

    /**
     * 更新风险处理状态
     *
     * @param id     风险ID
     * @param status 新状态
     * @return 影响行数
     */
    @Override
    public int updateRiskStatus(Long id, Integer status) {
        // The keys "id" and "status" must match the parameter names used by the mapper's update
        // statement.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("status", status);
        return contractRiskMapper.updateRiskStatus(params);
    }
}
