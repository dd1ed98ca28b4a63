package com.ralnodor.review.service;

import com.ralnodor.review.entity.Regulation;

import java.util.List;
import java.util.Map;

/**
 * 法规库服务接口
 * <p>
 * 作用：定义法规相关的业务逻辑方法
 * 功能：提供法规的增删改查、筛选等业务操作
 * </p>
 */
public interface RegulationService {

    /**
     * 获取法规列表
     *
     * @param params 查询参数
     * @return 法规列表
     */
    List<Regulation> getRegulationList(Map<String, Object> params);

    /**
     * 获取法规总数
     *
     * @param params 查询参数
     * @return 法规总数
     */
    int getRegulationCount(Map<String, Object> params);

    /**
     * 根据ID获取法规信息
     *
     * @param id 法规ID
     * @return 法规信息，不存在时返回null
     */
    Regulation getRegulationById(Long id);

    /**
     * 根据规则编码获取法规信息
     *
     * @param ruleNo 规则编码
     * @return 法规信息，不存在时返回null
     */
    Regulation getRegulationByRuleNo(String ruleNo);

    /**
     * 添加法规
     *
     * @param regulation 法规信息
     * @return 法规ID
     */
    Long addRegulation(Regulation regulation);

    /**
     * 更新法规
     *
     * @param regulation 法规信息
     * @return 影响行数
     */
    int updateRegulation(Regulation regulation);

    /**
     * 删除法规
     *
     * @param id 法规ID
     * @return 影响行数
     */
    int deleteRegulation(Long id);

    /**
     * 更新法规状态
     *
     * @param id     法规ID
     * @param status 新状态
     * @return 影响行数
     */
    int updateRegulationStatus(Long id, Integer status);
}
