/*
 * Returns an implementation of whichever ApiService sub-interface the class argument names.
 */
package cn.dalbelia.sem.tencent.sdk.service;

public interface ApiServiceFactory {
    <T extends ApiService> T create(Class<T> clazz);
}
