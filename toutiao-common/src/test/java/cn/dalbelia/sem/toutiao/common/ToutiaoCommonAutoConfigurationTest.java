/*
 * Starts a non-web context from a class with nothing but @EnableAutoConfiguration and checks that
 * a ToutiaoOptionProperties bean exists, with no property given. That bean can only come from
 * auto-configuration, because Caller declares nothing else.
 */
package cn.dalbelia.sem.toutiao.common;

import cn.dalbelia.sem.toutiao.common.property.ToutiaoOptionProperties;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

import static org.junit.jupiter.api.Assertions.assertNotNull;

class ToutiaoCommonAutoConfigurationTest {

    @Configuration
    @EnableAutoConfiguration
    static class Caller {
    }

    @Test
    void optionPropertiesBound() {
        // try-with-resources closes the context even when the assertion fails.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(Caller.class)
                .run("--spring.main.web-application-type=none")) {
            assertNotNull(context.getBean(ToutiaoOptionProperties.class));
        }
    }
}
