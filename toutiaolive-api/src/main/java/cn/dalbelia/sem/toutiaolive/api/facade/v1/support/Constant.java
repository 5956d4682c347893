/*
 * Holds a Spring property placeholder for the service's direct URL, with an empty default.
 */
package cn.dalbelia.sem.toutiaolive.api.facade.v1.support;

public interface Constant {

    String API_URL = "${service.direct-url.is-sem-toutiaolive:}";

}
