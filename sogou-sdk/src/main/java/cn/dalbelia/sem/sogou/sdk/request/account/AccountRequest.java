/*
 * Request body that names which account fields to fetch; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package cn.dalbelia.sem.sogou.sdk.request.account;

import lombok.Data;

@Data
public class AccountRequest {

	public static final String[] ALL_ACCOUNT_FIELD = {"userId", "balance", "pcBalance", "mobileBalance", "budget",
		"budgetType", "budgetOfflineTime", "cost", "dynamicCreativeParam", "excludeIp", "isDynamicCreative",
		"isDynamicTagSublink", "isDynamicTitle", "isDynamicHotRedirect", "openDomains", "payment", "regDomain",
		"regionTarget", "userStat", "weeklyBudget", "userLevel"};
	/**
	 * Holds a reference to the shared ALL_ACCOUNT_FIELD array, so all 21 fields are requested
	 * unless a caller sets another array.
	 */
	private String[] accountFields = ALL_ACCOUNT_FIELD;
}
