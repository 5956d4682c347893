package cn.dalbelia.sem.toutiao.common.property;

import cn.dalbelia.sem.toutiao.common.config.ToutiaoConfig;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from sem.toutiao.config.option.
 */
@Data
@ConfigurationProperties(ToutiaoConfig.PROPERTY_PREFIX + ".option")
public class ToutiaoOptionProperties {
}
