package com.ralnodor.review.mapper;

import com.ralnodor.review.entity.Regulation;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 法规库数据访问层接口
 * <p>
 * 作用：定义法规相关的数据库操作方法
 * 功能：提供法规的增删改查、筛选等数据库操作
 * </p>
 */
@Mapper
public interface RegulationMapper {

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
    Regulation getRegulationById(@Param("id") Long id);

    /**
     * 根据规则编码获取法规信息
     *
     * @param ruleNo 规则编码
     * @return 法规信息，不存在时返回null
     */
    Regulation getRegulationByRuleNo(@Param("ruleNo") String ruleNo);

    /**
     * 添加法规
     *
     * @param regulation 法规信息
     * @return 影响行数
     */
    int addRegulation(Regulation regulation);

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
    int deleteRegulation(@Param("id") Long id);

    /**
     * 更新法规状态
     *
     * @param params 包含法规ID和新状态的参数
     * @return 影响行数
     */
    int updateRegulationStatus(Map<String, Object> params);
}
