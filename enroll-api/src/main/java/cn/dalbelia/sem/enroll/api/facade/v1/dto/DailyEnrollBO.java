/*
 * Pairs an order quantity with a creation date under a string key.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

import java.time.LocalDate;

@Data
public class DailyEnrollBO {

    private String ad;

    private Integer orderQuantity;

    private LocalDate createatDate;
}
