/*
 * Boots the full application with its real configuration, then calls the initializer a second time
 * on a database the first run already set up. It checks the captured console output for the
 * success message and the absence of the error message. It then checks that each of the four
 * tables can be queried.
 */
package com.ralnodor.review.config;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 数据库初始化组件测试
 * <p>
 * 作用：验证应用以真实配置启动后，schema.sql在已有数据库上再次执行仍全部成功
 * </p>
 */
@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class DatabaseInitializerTest {

    @Autowired
    private DatabaseInitializer databaseInitializer;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void rerunsSchemaOnExistingDatabase(CapturedOutput output) throws Exception {
        // Startup has already run the initializer once, so this call tests that running the schema
        // again on existing tables still succeeds.
        databaseInitializer.run();

        assertThat(output.getOut()).contains("数据库初始化脚本执行完成").doesNotContain("执行数据库初始化脚本时出错");
        for (String table : new String[] {"contract", "contract_risk", "regulation", "review_record"}) {
            // COUNT(*) fails when a table is missing, so a non-null count shows the table exists
            // after both runs.
            assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM " + table, Integer.class)).isNotNull();
        }
    }
}
