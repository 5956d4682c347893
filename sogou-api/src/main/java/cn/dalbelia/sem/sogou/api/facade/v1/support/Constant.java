/*
 * Holds the Spring property placeholder for the facade service URL.
 */
package cn.dalbelia.sem.sogou.api.facade.v1.support;

public interface Constant {

    /**
     * The trailing colon gives an empty default when the property is unset.
     */
    String API_URL = "${feign.sogousearch.facade:}";
}
