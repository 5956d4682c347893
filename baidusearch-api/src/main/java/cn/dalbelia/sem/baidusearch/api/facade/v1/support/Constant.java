/*
 * Holds a Spring placeholder for the service's direct URL, with a default when the property is
 * unset.
 */
package cn.dalbelia.sem.baidusearch.api.facade.v1.support;

public interface Constant {

  String API_URL = "${service.direct-url.is-sem-baidusearch:}";
}
