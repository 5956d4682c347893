/*
 * Plain data carrier whose Lombok @Data annotation generates getters, setters, equals, hashCode
 * and toString over every instance field, and which implements Serializable for Java
 * serialization.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class FeedOcpcTypeDTO implements Serializable {
    private Integer id;

    private Integer apptransid;

    private String transname;

    private String transtypes;

    private Integer transfrom;


    private String lpurl;

    private String monitorurl;

    private String feedaccount;

    private Integer mid;

    private Integer sid;

    private LocalDateTime createtime;

    private LocalDateTime updatetime;

    private Integer paymode;

    /**
     * Fixed version id keeps serialized forms readable across compatible field changes.
     */
    private static final long serialVersionUID = 1L;
}
