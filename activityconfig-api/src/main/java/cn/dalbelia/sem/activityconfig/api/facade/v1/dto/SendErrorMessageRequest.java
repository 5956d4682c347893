/*
 * Alert text together with the phone numbers it goes to; the test sends it as a GET body.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1.dto;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 预警短信请求
 */
@Data
public class SendErrorMessageRequest {
    @NotEmpty
    private List<String> phoneNumbers;
    @NotBlank
    private String content;
}
