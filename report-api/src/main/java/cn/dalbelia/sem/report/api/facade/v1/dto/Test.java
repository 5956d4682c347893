/*
 * Declares a public class with no fields or methods.
 */
package cn.dalbelia.sem.report.api.facade.v1.dto;

public class Test {
}
