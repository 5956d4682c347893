CREATE TABLE IF NOT EXISTS ks_advertiser_token (
  advertiser_id BIGINT       NOT NULL PRIMARY KEY,
  access_token  VARCHAR(255) NOT NULL,
  refresh_token VARCHAR(255),
  update_time   TIMESTAMP
);
