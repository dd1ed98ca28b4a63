/*
 * Contract operations that mostly pass straight through to ContractMapper, with ContractRiskMapper
 * used for a contract's risks. Because the class is @Transactional, the two deletes in
 * deleteContract run in one transaction. If the contract delete fails, the risk delete is rolled
 * back with it. getContractContent turns a contract's stored source path into a Markdown summary
 * of file metadata; it does not read the file's text.
 */
package com.ralnodor.review.service.impl;

import com.ralnodor.review.entity.Contract;
import com.ralnodor.review.entity.ContractRisk;
import com.ralnodor.review.mapper.ContractMapper;
import com.ralnodor.review.mapper.ContractRiskMapper;
import com.ralnodor.review.service.ContractService;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 合同服务实现类
 * <p>
 * 作用：实现合同相关的业务逻辑
 * 功能：提供合同的增删改查、筛选、统计等业务操作
 * </p>
 */
@Service
@Transactional
public class ContractServiceImpl implements ContractService {

    @Autowired
    private ContractMapper contractMapper;

    /**
     * Risk rows are keyed by contract id. This mapper both lists them and removes them before
     * their contract is deleted.
     */
    @Autowired
    private ContractRiskMapper contractRiskMapper;

    /**
     * 获取合同列表
     *
     * @param params 查询参数
     * @return 合同列表
     */
    @Override
    public List<Contract> getContractList(Map<String, Object> params) {
        return contractMapper.getContractList(params);
    }

    /**
     * 获取合同总数
     *
     * @param params 查询参数
     * @return 合同总数
     */
    @Override
    public int getContractCount(Map<String, Object> params) {
        return contractMapper.getContractCount(params);
    }

    /**
     * 根据ID获取合同信息
     *
     * @param id 合同ID
     * @return 合同信息，不存在时返回null
     */
    @Override
    public Contract getContractById(Long id) {
        return contractMapper.getContractById(id);
    }

    /**
     * 添加合同
     *
     * @param contract 合同信息
     * @return 合同ID
     */
    @Override
    public Long addContract(Contract contract) {
        contractMapper.addContract(contract);
        // The id is read from the entity after the insert, so it is non-null only if the insert
        // mapping writes the generated key back into the contract.
        return contract.getId();
    }

    /**
     * 更新合同
     *
     * @param contract 合同信息
     * @return 影响行数
     */
    @Override
    public int updateContract(Contract contract) {
        return contractMapper.updateContract(contract);
    }

    /**
     * 删除合同
     *
     * @param id 合同ID
     * @return 影响行数
     */
    @Override
    public int deleteContract(Long id) {
        // 先删除关联的风险记录
        contractRiskMapper.deleteRiskByContractId(id);
        // 再删除合同
        return contractMapper.deleteContract(id);
    }

    /**
     * 获取合同风险点列表
     *
     * @param contractId 合同ID
     * @return 风险点列表
     */
    @Override
    public List<ContractRisk> getContractRiskList(Long contractId) {
        return contractRiskMapper.getRiskListByContractId(contractId);
    }

    /**
     * 获取合同统计信息
     *
     * @return 统计信息
     */
    @Override
    public Map<String, Object> getStatistics() {
        return contractMapper.getStatistics();
    }

    /**
     * 获取合同内容（生成包含文件信息的Markdown文本）
     *
     * @param contractId 合同ID
     * @return 合同内容的Markdown格式文本
     */
    @Override
    public String getContractContent(Long contractId) {
        Contract contract = contractMapper.getContractById(contractId);
        // A missing contract and a contract without a source path both yield null, so callers must
        // handle null.
        if (contract == null || contract.getSourceFile() == null) {
            return null;
        }

        String filePath = contract.getSourceFile();
        try {
            File file = new File(filePath);
            // A path that no longer exists on disk also yields null rather than an error message.
            if (!file.exists()) {
                return null;
            }

            StringBuilder content = new StringBuilder();
            content.append("# 合同内容\n\n");
            content.append("## 文件信息\n");
            content.append("- 文件名称: ").append(file.getName()).append("\n");
            content.append("- 文件大小: ").append(file.length()).append(" 字节\n");
            // The type label depends only on the path suffix, and the check is case-sensitive. For
            // example, "a.doc" gets the 97-2003 label, while "a.DOC", "a.pdf" or a path with no
            // extension are all labelled .docx.
            content.append("- 文件类型: ").append(filePath.endsWith(".doc") ? "Microsoft Word 97-2003 Document (.doc)" : "Microsoft Word Document (.docx)").append("\n");
            content.append("\n## 合同内容\n");
            // Only placeholder text is added here; the file's contents are never parsed.
            content.append("### 合同内容正在加载中...\n");
            content.append("请稍候，系统正在解析合同文件内容。");

            return content.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "# 文件读取失败\n\n" + e.getMessage();
        }
    }

    /**
     * 将文本内容转换为Markdown格式
     *
     * @param content 原始文本内容
     * @return Markdown格式的文本
     */
    private String convertToMarkdown(String content) {
        // Null input gives an empty string, with no heading.
        if (content == null) {
            return "";
        }
        
        // 统一换行符
        content = content.replaceAll("\\r\\n", "\n");
        
        // 添加Markdown标题
        StringBuilder sb = new StringBuilder();
        sb.append("# 合同内容\n\n");
        
        // Only "\r\n" pairs were converted to "\n" above; a lone "\r" stays in the text unchanged.
        sb.append(content);
        
        return sb.toString();
    }

}
