/*
 * Builds a client instance for a given ApiService interface type.
 */
package cn.dalbelia.sem.kuaishou.sdk.support;

import cn.dalbelia.sem.kuaishou.sdk.service.ApiService;

public interface ApiServiceFactory {
    <T extends ApiService> T create(Class<T> apiServiceClass);
}
