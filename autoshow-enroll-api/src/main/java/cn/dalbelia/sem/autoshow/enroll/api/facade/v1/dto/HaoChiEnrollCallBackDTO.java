/*
 * Holds the data of a callback about an enrollment lead. Lombok's @Data generates the accessors,
 * and Bean Validation rejects the object when the enroll ID, level, phone or series name is
 * missing.
 */
package cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto;

import cn.dalbelia.sem.autoshow.enroll.api.facade.v1.enums.EnrollLevelEnum;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class HaoChiEnrollCallBackDTO {

    @NotNull(message = "线索ID为空")
    private Long enrollId;

    @NotNull(message = "线索等级为空")
    private EnrollLevelEnum enrollLevel;

    @NotBlank(message = "手机号码为空")
    private String phone;

    @NotBlank(message = "车系名称为空")
    private String serialName;

    private String expressAddress;

    private String name;

    private Integer ticketType;

    private String memo;

    private String recordUrl;
}
