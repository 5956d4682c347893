/*
 * Holds a promotion account's balances, budgets, targeting lists and dynamic-creative switches.
 * Lombok generates getters, setters, equals, hashCode and toString for every field. All fields are
 * wrapper types or lists, so an unset value stays null instead of turning into zero or false.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import java.util.List;

import lombok.Data;

/**
 * 推广账户类型
 */
@Data
public class AccountInfo {

    private Long userId;
    private Double balance;
    private Double pcBalance;
    private Double mobileBalance;
    private Integer frameStat;
    private Double cost;
    private Double payment;
    private Double budget;
    private List<Integer> regionTarget;
    private List<String> excludeIp;
    private List<String> openDomains;
    private Integer budgetType;
    private String regDomain;
    private List<Double> weeklyBudget;
    private Integer userStat;
    private List<OfflineTimeType> budgetOfflineTime;
    private Boolean isDynamicCreative;
    private String dynamicCreativeParam;
    private Boolean isDynamicTagSublink;
    private Boolean isDynamicTitle;
    private Boolean isDynamicHotRedirect;
    private Integer userLevel;

}
