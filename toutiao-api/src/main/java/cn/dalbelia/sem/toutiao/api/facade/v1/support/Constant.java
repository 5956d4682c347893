/*
 * Holds a Spring property placeholder that reads a direct service URL from configuration.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1.support;

public interface Constant {
    String API_URL = "${service.direct-url.is-sem-toutiao:}";
}
