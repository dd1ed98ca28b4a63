package com.ralnodor.review.service.impl;

import com.ralnodor.review.entity.Regulation;
import com.ralnodor.review.mapper.RegulationMapper;
import com.ralnodor.review.service.RegulationService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 法规库服务实现类
 * <p>
 * 作用：实现法规相关的业务逻辑
 * 功能：提供法规的增删改查、筛选等业务操作
 * </p>
 */
@Service
@Transactional
public class RegulationServiceImpl implements RegulationService {

    @Autowired
    private RegulationMapper regulationMapper;

    /**
     * 获取法规列表
     *
     * @param params 查询参数
     * @return 法规列表
     */
    @Override
    public List<Regulation> getRegulationList(Map<String, Object> params) {
        return regulationMapper.getRegulationList(params);
    }

    /**
     * 获取法规总数
     *
     * @param params 查询参数
     * @return 法规总数
     */
    @Override
    public int getRegulationCount(Map<String, Object> params) {
        return regulationMapper.getRegulationCount(params);
    }

    /**
     * 根据ID获取法规信息
     *
     * @param id 法规ID
     * @return 法规信息，不存在时返回null
     */
    @Override
    public Regulation getRegulationById(Long id) {
        return regulationMapper.getRegulationById(id);
    }

    /**
     * 根据规则编码获取法规信息
     *
     * @param ruleNo 规则编码
     * @return 法规信息，不存在时返回null
     */
    @Override
    public Regulation getRegulationByRuleNo(String ruleNo) {
        return regulationMapper.getRegulationByRuleNo(ruleNo);
    }

    /**
     * 添加法规
     *
     * @param regulation 法规信息
     * @return 法规ID
     */
    @Override
    public Long addRegulation(Regulation regulation) {
        // The id is read back from the passed object after the insert. It is null unless the
        // insert mapping writes the generated key into it.
        regulationMapper.addRegulation(regulation);
        return regulation.getId();
    }

    /**
     * 更新法规
     *
     * @param regulation 法规信息
     * @return 影响行数
     */
    @Override
    public int updateRegulation(Regulation regulation) {
        return regulationMapper.updateRegulation(regulation);
    }

    /**
     * 删除法规
     *
     * @param id 法规ID
     * @return 影响行数
     */
    @Override
    public int deleteRegulation(Long id) {
        return regulationMapper.deleteRegulation(id);
    }

    /**
     * 更新法规状态
     *
     * @param id     法规ID
     * @param status 新状态
     * @return 影响行数
     */
    @Override
    public int updateRegulationStatus(Long id, Integer status) {
        // The keys "id" and "status" must match the parameter names used by the mapper's status
        // update statement.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("status", status);
        return regulationMapper.updateRegulationStatus(params);
    }

}
