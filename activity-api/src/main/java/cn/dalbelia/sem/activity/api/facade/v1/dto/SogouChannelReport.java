/*
 * Declares an empty class with no fields or methods.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

public class SogouChannelReport {
}
