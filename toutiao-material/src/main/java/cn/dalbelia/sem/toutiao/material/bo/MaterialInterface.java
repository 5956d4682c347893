/*
 * Contract for one material item: a unique key, push and finish flags, a real URL and a size.
 */
package cn.dalbelia.sem.toutiao.material.bo;

public interface MaterialInterface {

    String getUniqueKey();

    boolean notPush();

    boolean notFinish();

    String getRealUrl();

    Long getSize();
}
