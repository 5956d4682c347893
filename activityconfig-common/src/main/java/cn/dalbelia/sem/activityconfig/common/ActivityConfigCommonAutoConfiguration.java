/*
 * Sets up the shared activity-config module: component scanning covers this class's package and
 * its subpackages, and ActivityConfigCommonProperties is registered as a bound properties bean.
 */
package cn.dalbelia.sem.activityconfig.common;

import cn.dalbelia.sem.activityconfig.common.property.ActivityConfigCommonProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.ComponentScan;

@ComponentScan
@EnableConfigurationProperties(ActivityConfigCommonProperties.class)
public class ActivityConfigCommonAutoConfiguration {

}
