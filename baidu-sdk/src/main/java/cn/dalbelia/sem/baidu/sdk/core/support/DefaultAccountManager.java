/*
 * Hands out one ApiServiceFactory per configured manager account username. The factory is created
 * on first request and reused afterwards, and every factory shares the SdkProperties and
 * TokenProvider given to the constructor.
 */
package cn.dalbelia.sem.baidu.sdk.core.support;

import cn.dalbelia.sem.baidu.sdk.configuration.SdkProperties;
import cn.dalbelia.sem.baidu.sdk.core.AccountManager;
import cn.dalbelia.sem.baidu.sdk.core.ApiServiceFactory;
import cn.dalbelia.sem.baidu.sdk.core.exception.SdkConfigurationException;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * default account manager
 */
public class DefaultAccountManager implements AccountManager {

    private static final Logger log = LoggerFactory.getLogger(DefaultAccountManager.class);

    private final Map<String, ApiServiceFactory> factoryMap = new ConcurrentHashMap<>();

    private final SdkProperties sdkProperties;

    private final TokenProvider tokenProvider;

    public DefaultAccountManager(SdkProperties sdkProperties, TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
        this.sdkProperties = sdkProperties;
    }


    @Override
    public ApiServiceFactory getServiceFactory(String username) {
        // computeIfAbsent builds at most one factory per username, even under concurrent calls. If
        // no configured entry matches, SdkConfigurationException is thrown and nothing is cached,
        // so a later call repeats the lookup. With duplicate usernames the first entry wins, and a
        // null username throws NullPointerException from the map.
        return factoryMap.computeIfAbsent(username, key -> {
            List<SdkProperties.DefaultMccProperties> mccProperties = sdkProperties.getMccProperties();
            Optional<SdkProperties.DefaultMccProperties> first = mccProperties.stream().filter(e -> Objects.equals(e.getUsername(), username)).findFirst();
            SdkProperties.DefaultMccProperties properties = first.orElseThrow(() -> new SdkConfigurationException("找不到管家账号: %s", username));
            return new DefaultApiServiceFactory(properties, sdkProperties, tokenProvider);
        });
    }


    @Override
    public List<String> getUserNameList() {
        // This is read from configuration on each call, in configured order and including any
        // duplicates; it does not depend on which factories exist.
        return sdkProperties.getMccProperties().stream().map(SdkProperties.DefaultMccProperties::getUsername).collect(Collectors.toList());
    }




}
