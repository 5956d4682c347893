/*
 * Contract for obtaining a typed ApiService implementation bound to a site id.
 */
package cn.dalbelia.sem.sogou.sdk;

import cn.dalbelia.sem.sogou.sdk.service.ApiService;

public interface ApiServiceFactory {

    <T extends ApiService> T create(Class<T> apiClass, String siteId);

}
