-- 合同审查系统数据库表结构
-- 由DatabaseInitializer在每次启动时执行，表已存在时不做改动

-- 合同表
CREATE TABLE IF NOT EXISTS contract (
    id BIGINT NOT NULL AUTO_INCREMENT,
    contract_name VARCHAR(255) NOT NULL,
    status TINYINT NOT NULL DEFAULT 0, -- 0 待审查，1 审查中，2 已完成
    source_file VARCHAR(500),
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME,
    PRIMARY KEY (id)
) ENGINE = InnoDB
  DEFAULT CHARSET = utf8mb4;

-- 合同风险表
CREATE TABLE IF NOT EXISTS contract_risk (
    id BIGINT NOT NULL AUTO_INCREMENT,
    contract_id BIGINT NOT NULL,
    rule_no VARCHAR(64),
    risk_level TINYINT,
    risk_content TEXT,
    suggestion TEXT,
    status TINYINT NOT NULL DEFAULT 0,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME,
    PRIMARY KEY (id),
    KEY idx_contract_risk_contract_id (contract_id)
) ENGINE = InnoDB
  DEFAULT CHARSET = utf8mb4;

-- 法规表
CREATE TABLE IF NOT EXISTS regulation (
    id BIGINT NOT NULL AUTO_INCREMENT,
    rule_no VARCHAR(64) NOT NULL,
    title VARCHAR(255) NOT NULL,
    content TEXT,
    status TINYINT NOT NULL DEFAULT 1, -- 1 启用，0 停用
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME,
    PRIMARY KEY (id),
    UNIQUE KEY uk_regulation_rule_no (rule_no)
) ENGINE = InnoDB
  DEFAULT CHARSET = utf8mb4;

-- 审查记录表
CREATE TABLE IF NOT EXISTS review_record (
    id BIGINT NOT NULL AUTO_INCREMENT,
    contract_id BIGINT NOT NULL,
    reviewer VARCHAR(64),
    review_result TEXT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_review_record_contract_id (contract_id)
) ENGINE = InnoDB
  DEFAULT CHARSET = utf8mb4;
