package com.ralnodor.review;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;

/**
 * 合同审查系统应用程序入口
 * <p>
 * 默认功能：提供合同审查系统的基本功能
 * </p>
 */
@SpringBootApplication
@ComponentScan(basePackages = "com.ralnodor.review")
public class Application {

    /**
     * 应用程序入口点
     *
     * @param args 命令行参数
     */
    public static void main(String[] args) {
        // 启动Spring Boot应用
        SpringApplication.run(Application.class, args);
    }
}
