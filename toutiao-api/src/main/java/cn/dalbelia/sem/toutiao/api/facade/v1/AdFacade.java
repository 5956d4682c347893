/*
 * Declares an interface with no methods, so it gives callers no operations.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1;

public interface AdFacade {
}
