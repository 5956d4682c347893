/*
 * Holds the Spring placeholder for the batch service's direct URL, with an empty default.
 */
package cn.dalbelia.sem.baidufeed.batch.api.facade.v1.support;

public interface Constant {
    String API_URL = "${service.direct-url.is-sem-baidufeed-batch:}";
}
