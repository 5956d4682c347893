/*
 * Serializable data of a pushed enroll. EnrollPushedEvent carries it and uses enrollId as the key.
 */
package cn.dalbelia.sem.enroll.common.dto;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class EnrollPushDTO implements Serializable {
    private Long enrollId;
    private Long activityId;
    private String channel;
    private LocalDateTime pushTime;
}
