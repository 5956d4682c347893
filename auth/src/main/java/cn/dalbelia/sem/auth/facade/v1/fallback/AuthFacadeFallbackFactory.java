/*
 * Builds the Feign fallback for AuthFacade. When a remote call fails, create logs the cause and
 * returns a stub whose two methods both return null. Callers therefore see null instead of an
 * exception.
 */
package cn.dalbelia.sem.auth.facade.v1.fallback;

import cn.dalbelia.sem.auth.facade.v1.AuthFacade;
import cn.dalbelia.sem.auth.facade.v1.dto.PcUserDTO;

import feign.hystrix.FallbackFactory;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class AuthFacadeFallbackFactory implements FallbackFactory<AuthFacade> {
    private static final Logger log = LoggerFactory.getLogger(AuthFacadeFallbackFactory.class);

    @Override
    public AuthFacade create(Throwable e) {
        // The message means "service degradation"; passing the throwable logs its stack trace.
        log.error("服务降级", e);
        return new AuthFacade() {
            @Override
            public List<PcUserDTO> findByUsername(String username) {
                return null;
            }

            @Override
            public PcUserDTO getById(Long id) {
                return null;
            }
        };
    }
}
