package cn.dalbelia.sem.toutiaolive.api.facade.v1;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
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
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(Config.class)
                .run("--spring.main.web-application-type=none")) {
            assertTrue(Arrays.stream(context.getBeanDefinitionNames())
                    .map(name -> context.getBeanFactory().getBeanDefinition(name).getBeanClassName())
                    .noneMatch(type -> type != null && type.startsWith("cn.dalbelia.sem.toutiaolive")));
            assertTrue(context.containsBean(EnableToutiaoliveFeignClients.Config.class.getName()));
        }
    }
}
