/*
 * Marker interface bounding types TaojinyunApiServiceFactory.create accepts; no methods.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun;

public interface TaojinyunApiService {

}
