/*
 * Lookup form for blacklist checks; the facade test fills only phone and sends it as a GET body.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.dalbelia.sem.activity.api.facade.v1.enums.BlackClueTypeEnum;

import lombok.Data;

/**
 * 黑名单表单
 */
@Data
public class BlacklistForm {
    private String phone;
    private String ip;
    private String name;
    private String uuid;
    private String ua;
    private BlackClueTypeEnum blackClueTypeEnum;
}
