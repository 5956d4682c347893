CREATE TABLE baidu_sdk_token (
  user_name    VARCHAR(128)  NOT NULL,
  access_token VARCHAR(2048) NOT NULL,
  update_time  TIMESTAMP     DEFAULT CURRENT_TIMESTAMP NOT NULL,
  PRIMARY KEY (user_name)
);
