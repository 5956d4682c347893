package cn.dalbelia.sem.activityconfig.common.property;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound by ActivityConfigCommonAutoConfiguration; not a component, so the scan there does not
 * register it a second time.
 */
@ConfigurationProperties("sem.activityconfig.config.common")
public class ActivityConfigCommonProperties {
}
