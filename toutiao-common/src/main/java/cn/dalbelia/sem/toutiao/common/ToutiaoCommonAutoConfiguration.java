/*
 * Spring configuration that component-scans this package and its subpackages, and registers
 * ToutiaoOptionProperties for property binding.
 */
package cn.dalbelia.sem.toutiao.common;

import cn.dalbelia.sem.toutiao.common.property.ToutiaoOptionProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.ComponentScan;

@ComponentScan
@EnableConfigurationProperties(ToutiaoOptionProperties.class)
public class ToutiaoCommonAutoConfiguration {
}
