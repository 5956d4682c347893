/*
 * Checks that the common auto-configuration is listed for Spring Boot's auto-configuration loading
 * and that, once applied on its own, it yields exactly one properties bean.
 */
package cn.dalbelia.sem.activityconfig.common;

import static org.assertj.core.api.Assertions.assertThat;

import cn.dalbelia.sem.activityconfig.common.property.ActivityConfigCommonProperties;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.core.io.support.SpringFactoriesLoader;

class ActivityConfigCommonAutoConfigurationTest {

    @Test
    void autoConfigurationIsListedAndBindsOneProperties() {
        // Reads the class names registered under EnableAutoConfiguration in spring.factories on
        // the test class path.
        assertThat(SpringFactoriesLoader.loadFactoryNames(EnableAutoConfiguration.class, getClass().getClassLoader()))
                .contains(ActivityConfigCommonAutoConfiguration.class.getName());
        // hasSingleBean fails if a second bean of the properties type is registered.
        new ApplicationContextRunner()
                .withConfiguration(AutoConfigurations.of(ActivityConfigCommonAutoConfiguration.class))
                .run(context -> assertThat(context).hasSingleBean(ActivityConfigCommonProperties.class));
    }
}
