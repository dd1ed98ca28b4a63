package com.ralnodor.review.config;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Statement;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

/**
 * 数据库初始化组件
 * <p>
 * 作用：应用启动时执行schema.sql脚本，初始化数据库表结构
 * </p>
 */
@Component
public class DatabaseInitializer implements CommandLineRunner {

    @Autowired
    private DataSource dataSource;

    /**
     * 执行数据库初始化脚本
     *
     * @param args 命令行参数
     * @throws Exception 执行异常
     */
    @Override
    public void run(String... args) throws Exception {
        System.out.println("开始执行数据库初始化脚本...");
        
        // The connection and the script stream are both closed when this block exits. Any failure
        // is caught below, so application startup carries on.
        try (Connection conn = dataSource.getConnection();
             InputStream is = getClass().getResourceAsStream("/schema.sql")) {
            
            // When schema.sql is not on the classpath, initialization is skipped without raising
            // an error.
            if (is == null) {
                System.out.println("未找到schema.sql文件");
                return;
            }

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"))) {
                // 逐条执行SQL脚本中的语句
                StringBuilder sqlBuilder = new StringBuilder();
                String line;
                
                while ((line = reader.readLine()) != null) {
                    // 移除空行和注释行
                    line = line.trim();
                    // Only lines that begin with "--" are skipped; a "--" after SQL on the same
                    // line stays part of the statement and comments out only the rest of that line.
                    if (line.isEmpty() || line.startsWith("--")) {
                        continue;
                    }

                    // Lines are joined with a line break. A statement is sent only when a line
                    // ends with ";", and any text after the last semicolon is never run.
                    sqlBuilder.append(sqlBuilder.length() > 0 ? "\n" : "").append(line);
                    
                    // 如果当前行结束包含分号，执行当前收集的SQL
                    if (line.endsWith(";")) {
                        String sql = sqlBuilder.toString();
                        try (Statement stmt = conn.createStatement()) {
                            stmt.execute(sql);
                            System.out.println("执行SQL成功: " + sql.substring(0, Math.min(sql.length(), 100)) + "...");
                        }
                        // 重置StringBuilder
                        sqlBuilder.setLength(0);
                    }
                }

                System.out.println("数据库初始化脚本执行完成");
            }

        } catch (Exception e) {
            // The first statement that fails stops the rest of the script from running.
            System.out.println("执行数据库初始化脚本时出错: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
