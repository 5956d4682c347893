/*
 * Builds Feign clients for ApiService interfaces, each bound to one target account. create sets up
 * a Coder as both encoder and decoder, optional full logging through slf4j, and an HTTP client
 * that may go through a proxy. It also installs a custom invocation handler. The handler answers
 * getEnvironment locally, runs default interface methods and handles Object methods. Every other
 * call is wrapped in an AuthRequest whose header carries the account and its token. That request
 * passes through QpsLimiter and SdkChecker.checkAuth, and listed failures are retried with growing
 * sleeps up to the configured try count.
 */
package cn.dalbelia.sem.baidu.sdk.core.support;

import cn.dalbelia.sem.baidu.sdk.configuration.SdkProperties;
import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.ApiServiceFactory;
import cn.dalbelia.sem.baidu.sdk.core.coder.Coder;
import cn.dalbelia.sem.baidu.sdk.core.dto.AuthRequest;
import cn.dalbelia.sem.baidu.sdk.core.dto.NewAuthHeader;
import cn.dalbelia.sem.baidu.sdk.core.exception.AccessTooFrequentException;
import cn.dalbelia.sem.baidu.sdk.core.exception.AuthAccessTooFrequentException;
import cn.dalbelia.sem.baidu.sdk.core.exception.AuthRetryAgainException;
import cn.dalbelia.sem.baidu.sdk.core.exception.FailureException;
import cn.dalbelia.sem.baidu.sdk.core.exception.RetryAgainException;

import feign.Client;
import feign.Feign;
import feign.FeignException;
import feign.InvocationHandlerFactory;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see Feign
 * @see ReflectiveFeign
 */
public class DefaultApiServiceFactory implements ApiServiceFactory {
    private static final Logger log = LoggerFactory.getLogger(DefaultApiServiceFactory.class);
    /**
     * Name of the interface method that the handler answers locally with an environment object,
     * never sending it to the remote API.
     */
    private final String getEnvironment = "getEnvironment";
    private final MccProperties mccProperties;
    private final SdkProperties sdkProperties;
    private final TokenProvider tokenProvider;

    /**
     * sdkProperties must not be null, and tokenProvider is dereferenced in the log line, so a null
     * provider fails here. mccProperties is only read later, by getEnvironment and
     * getMccConfiguration.
     */
    public DefaultApiServiceFactory(MccProperties mccProperties, SdkProperties sdkProperties, TokenProvider tokenProvider) {
        this.mccProperties = mccProperties;
        this.sdkProperties = Objects.requireNonNull(sdkProperties);
        this.tokenProvider = tokenProvider;
        log.info("DefaultApiServiceFactory sdkProperties: {}, tokenProviderClass: {}. ", this.sdkProperties, this.tokenProvider.getClass().getSimpleName());
    }

    /**
     * 创建接口服务
     *
     * @param service       接口定义
     * @param targetAccount 用户名
     * @return 接口实现的实例
     */
    @Override
    public <T extends ApiService> T create(Class<T> service, String targetAccount) {
        // A fresh builder, client and pair of Coder instances are made on every create call, so no
        // Feign state is shared between the returned proxies.
        Feign.Builder builder = Feign.builder()
            .invocationHandlerFactory(invocationHandlerFactory(targetAccount))
            .decoder(new Coder(sdkProperties))
            .encoder(new Coder(sdkProperties))
            .logLevel(sdkProperties.isLogger() ? feign.Logger.Level.FULL : feign.Logger.Level.NONE)
            .logger(new feign.Logger() {
                @Override
                protected void log(String configKey, String format, Object... args) {
                    DefaultApiServiceFactory.log.info("feign: {}, {}", format, args);
                }
            })
            .client(client(sdkProperties.getProxy()));
        // Every interface method is resolved against the base URL from sdkProperties.getApi().
        return builder.target(service, sdkProperties.getApi());
    }

    private InvocationHandlerFactory invocationHandlerFactory(String targetAccount) {
        // The returned handler captures targetAccount, so all calls through one proxy act for that
        // account.
        return (target, dispatch) -> (proxy, method, args) -> {
            // Only the no-argument getEnvironment is intercepted; an overload with parameters
            // falls through to the remote path.
            if (getEnvironment.equals(method.getName()) && method.getParameterCount() == 0) {
                return new DefaultApiServiceEnvironment(targetAccount, mccProperties.getUsername());
            }
            // java default 方法支持
            if (method.isDefault()) {
                Class<?> declaringClass = method.getDeclaringClass();
                // privateLookupIn gives a lookup with private access to the interface, which
                // findSpecial needs to call the default body instead of re-entering the proxy.
                MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(declaringClass,
                                                                            MethodHandles.lookup());
                MethodHandle special = lookup.findSpecial(declaringClass, method.getName(),
                                                          MethodType.methodType(method.getReturnType(),
                                                                                method.getParameterTypes()),
                                                          declaringClass);
                // Binding to the proxy means any abstract methods the default body calls go back
                // through this handler and so reach the remote API.
                return special.bindTo(proxy).invokeWithArguments(args);
            }
            // getClass hashCode equals toString 等方法
            if (method.getDeclaringClass().equals(Object.class)) {
                // Object methods have no remote mapping: the proxy equals only itself.
                return "equals".equals(method.getName()) ? proxy == args[0] : method.invoke(target, args);
            }
            // 设置 Authorization
            Objects.requireNonNull(args, "接口方法必须有参数定义");
            // The header and token are built once per call, before the retry loop, so every retry
            // reuses the same token.
            final NewAuthHeader header = new NewAuthHeader();
            header.setUserName(targetAccount);
            header.setAccessToken(tokenProvider.getToken(targetAccount));
            // A single argument is sent as the body itself. Several arguments are sent as the
            // whole Object array.
            final AuthRequest<Object> request = new AuthRequest<>(header, args.length == 1 ? args[0] : args);
            // 重试次数
            for (int i = 1; true; i++) {
                // dispatch maps each interface method to Feign's generated handler, which receives
                // the AuthRequest as its only argument.
                InvocationHandlerFactory.MethodHandler handler = dispatch.get(method);
                try {
                    // 限流
                    QpsLimiter.limit(method);
                    Object returnValue = handler.invoke(new Object[]{request});
                    // 检查器
                    SdkChecker.checkAuth(method, returnValue, request);
                    return returnValue;
                } catch (RetryAgainException | AccessTooFrequentException | AuthRetryAgainException | AuthAccessTooFrequentException | FeignException.InternalServerError | FeignException.GatewayTimeout e) {
                    // 重试远程调用
                    log.warn("SDK 重试 {}({}): {}", i, sdkProperties.getTryTimes(), e.getMessage());
                    // i counts attempts from 1. With tryTimes 3, failures on attempts 1 to 3 sleep
                    // 1, 2 and 3 seconds, and a failure on attempt 4 is thrown, giving tryTimes +
                    // 1 attempts in all. With tryTimes 0 the first failure is thrown at once.
                    if (i <= sdkProperties.getTryTimes()) {
                        // The pause grows by one second per attempt and is capped at 10 seconds.
                        TimeUnit.SECONDS.sleep(Math.min(i, 10));
                    } else {
                        // When the caught exception is a FailureException, it is rethrown as a new
                        // FailureException carrying this method, the failure, the request and the
                        // response, with the original exception in the message.
                        if (e instanceof FailureException) {
                            // 翻译成唯一异常
                            FailureException fe = (FailureException) e;
                            throw new FailureException(method, fe.getFailure(), fe.getRequest(), fe.getResponse(),
                                                       String.format("sdk request error: %s", fe));
                        }
                        throw e;
                    }
                }
            }
        };
    }

    @Override
    public MccProperties getMccConfiguration() {
        return mccProperties;
    }

    /**
     * 代理
     */
    private Client client(SdkProperties.ProxyProperties proxyConfiguration) {
        // Without proxy settings a direct client is used. Otherwise every request goes through an
        // HTTP proxy at the configured host and port.
        if (Objects.nonNull(proxyConfiguration)) {
            Proxy proxy = new Proxy(Proxy.Type.HTTP,
                                    new InetSocketAddress(proxyConfiguration.getHost(), proxyConfiguration.getPort()));
            // Null SSL socket factory and hostname verifier leave Feign to use its defaults.
            return new Client.Proxied(null, null, proxy);
        }
        return new Client.Default(null, null);
    }
}
