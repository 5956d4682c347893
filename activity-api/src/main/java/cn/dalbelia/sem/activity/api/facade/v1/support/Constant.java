/*
 * Declares a placeholder expression naming the service's direct URL property.
 */
package cn.dalbelia.sem.activity.api.facade.v1.support;

public interface Constant {

    String API_URL =
        "${service.direct-url.is-sem-activity:}";


}
