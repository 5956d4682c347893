/*
 * Brand type that adds nothing to the id-and-name contract of IName.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

public interface IBrand extends IName {
}
