/*
 * Looks up an advertiser token by running a configured SQL query against a database. The
 * constructor builds one DataSource from the properties. Each getToken call then opens a
 * connection from it, binds the account to the query's first parameter, and returns the first
 * column of the first row.
 */
package cn.dalbelia.sem.baidu.sdk.core.support;

import cn.dalbelia.sem.baidu.sdk.configuration.SdkProperties;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.jdbc.DataSourceBuilder;

/**
 * 从数据库中获取
 */
public class DataSourceTokenProvider implements TokenProvider {

    private static final Logger log = LoggerFactory.getLogger(DataSourceTokenProvider.class);

    private final DataSource dataSource;

    private final SdkProperties.DataSourceProperties dataSourceProperties;

    public DataSourceTokenProvider(SdkProperties.DataSourceProperties dataSourceProperties) {
        this.dataSourceProperties = dataSourceProperties;
        // Username, password and URL are required: a missing one fails construction with
        // NullPointerException carrying the given message. Type and driver class are set only when
        // configured, and are otherwise left to DataSourceBuilder.
        DataSourceBuilder<?> dataSourceBuilder = DataSourceBuilder.create();
        dataSourceBuilder.username(Objects.requireNonNull(dataSourceProperties.getUsername(), "数据库账号不能为空"));
        dataSourceBuilder.password(Objects.requireNonNull(dataSourceProperties.getPassword(), "数据库密码不能为空"));
        dataSourceBuilder.url(Objects.requireNonNull(dataSourceProperties.getUrl(), "数据库URL不能为空"));
        if (Objects.nonNull(dataSourceProperties.getType())) {
            dataSourceBuilder.type(dataSourceProperties.getType());
        }
        if (Objects.nonNull(dataSourceProperties.getDriverClassName())) {
            dataSourceBuilder.driverClassName(dataSourceProperties.getDriverClassName());
        }
        dataSource = dataSourceBuilder.build();
    }


    @Override
    public String getToken(String feedAccount) {
        // Try-with-resources closes the connection, statement and result set on every path,
        // including the not-found throw.
        try (Connection connection = dataSource.getConnection();
             PreparedStatement ps = connection.prepareStatement(this.dataSourceProperties.getSql());) {
            ps.setString(1, feedAccount);
            try (ResultSet rs = ps.executeQuery();) {
                // Only the first row counts and any extra rows are ignored. When there is no row,
                // a RuntimeException naming the account is thrown.
                if (rs.next()) {
                    return rs.getString(1);
                } else {
                    throw new RuntimeException("没找到广告主的token, feedAccount = " + feedAccount);
                }
            }
        } catch (SQLException e) {
            // SQL errors are rethrown unchecked, with the SQLException as the cause.
            throw new RuntimeException(e);
        }
    }
}
