/*
 * One account under the manager; the username set built from these drops duplicates.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import lombok.Data;

/**
 * 管家账号下的推广账户
 */
@Data
public class User {

    private Long userId;

    private String username;
}
