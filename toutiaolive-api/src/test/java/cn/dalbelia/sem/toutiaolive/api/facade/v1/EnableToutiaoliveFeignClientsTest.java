/*
 * Starts a context with the toutiaolive Feign clients enabled and no service URL, and checks that
 * it starts. It also checks that no bean carries FeignClient and that the annotation's nested
 * Config class is registered under its fully qualified name.
 */
package cn.dalbelia.sem.toutiaolive.api.facade.v1;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

import static org.junit.jupiter.api.Assertions.assertTrue;

class EnableToutiaoliveFeignClientsTest {

    @Configuration
    @EnableAutoConfiguration
    @EnableToutiaoliveFeignClients
    static class Config {
    }

    @Test
    void startsAndRegistersNoClient() {
        // Try-with-resources closes the context even when an assertion fails.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(Config.class)
                .run("--spring.main.web-application-type=none")) {
            assertTrue(context.getBeansWithAnnotation(FeignClient.class).isEmpty());
            // The bean name checked is the class's fully qualified name, not a simple or
            // decapitalized name.
            assertTrue(context.containsBean(EnableToutiaoliveFeignClients.Config.class.getName()));
        }
    }
}
