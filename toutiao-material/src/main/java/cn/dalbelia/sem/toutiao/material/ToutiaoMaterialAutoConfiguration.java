/*
 * Spring configuration that component-scans this package and its subpackages and binds
 * MaterialProperties as configuration properties.
 */
package cn.dalbelia.sem.toutiao.material;

import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.ComponentScan;

@ComponentScan
@EnableConfigurationProperties(MaterialProperties.class)
public class ToutiaoMaterialAutoConfiguration {
}
