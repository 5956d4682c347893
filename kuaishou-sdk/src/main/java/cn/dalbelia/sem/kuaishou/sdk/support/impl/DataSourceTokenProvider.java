/*
 * Reads advertiser tokens from a database using a configured SQL query. The constructor builds its
 * own DataSource from the connection properties and fails at once with NullPointerException if the
 * username, password or URL is missing. Each getToken call opens a connection and binds the
 * advertiser id to the query's first parameter. It then returns the first column of the first row.
 */
package cn.dalbelia.sem.kuaishou.sdk.support.impl;

import cn.dalbelia.sem.kuaishou.sdk.configuration.SdkProperties;
import cn.dalbelia.sem.kuaishou.sdk.core.exception.SdkException;
import cn.dalbelia.sem.kuaishou.sdk.support.TokenProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import javax.sql.DataSource;

import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.jdbc.DataSourceBuilder;

@Slf4j
public class DataSourceTokenProvider implements TokenProvider {
    private final DataSource dataSource;
    private final SdkProperties.DataSourceProperties dataSourceProperties;

    public DataSourceTokenProvider(SdkProperties.DataSourceProperties dataSourceProperties) {
        this.dataSourceProperties = dataSourceProperties;
        DataSourceBuilder<?> dataSourceBuilder = DataSourceBuilder.create();
        dataSourceBuilder.username(Objects.requireNonNull(dataSourceProperties.getUsername(), "数据库账号不能为空"));
        dataSourceBuilder.password(Objects.requireNonNull(dataSourceProperties.getPassword(), "数据库密码不能为空"));
        dataSourceBuilder.url(Objects.requireNonNull(dataSourceProperties.getUrl(), "数据库URL不能为空"));
        // Type and driver class are optional. When they are null, the builder chooses them itself.
        if(Objects.nonNull(dataSourceProperties.getType())) {
            dataSourceBuilder.type(dataSourceProperties.getType());
        }
        if(Objects.nonNull(dataSourceProperties.getDriverClassName())) {
            dataSourceBuilder.driverClassName(dataSourceProperties.getDriverClassName());
        }
        dataSource = dataSourceBuilder.build();
    }

    @Override
    public String getToken(Long advertiserId) {
        try (final Connection connection = dataSource.getConnection();
             final PreparedStatement ps = connection.prepareStatement(dataSourceProperties.getSql())) {
            // A null advertiserId fails here with NullPointerException during unboxing.
            ps.setLong(1, advertiserId);
            try (final ResultSet rs = ps.executeQuery()) {
                // No row means no token and raises SdkException. Any rows after the first are
                // ignored.
                if (!rs.next()) {
                    throw new SdkException("没找到广告主的token, advertiserId = " + advertiserId);
                }
                return rs.getString(1);
            }
        } catch (SQLException e) {
            // SQL errors from connecting, preparing or querying are rethrown wrapped in
            // SdkException.
            throw new SdkException(e);
        }
    }
}
