package com.ralnodor.review.mapper;

import com.ralnodor.review.entity.Contract;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 合同数据访问层接口
 * <p>
 * 作用：定义合同相关的数据库操作方法
 * 功能：提供合同的增删改查、筛选、统计等数据库操作
 * </p>
 */
@Mapper
public interface ContractMapper {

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
    Contract getContractById(@Param("id") Long id);

    /**
     * 添加合同
     *
     * @param contract 合同信息
     * @return 影响行数
     */
    int addContract(Contract contract);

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
    int deleteContract(@Param("id") Long id);

    /**
     * 获取合同统计信息
     *
     * @return 统计信息
     */
    Map<String, Object> getStatistics();
}
