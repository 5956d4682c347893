/*
 * Statistics scopes, from account down to keyword, each serialized by Jackson as its integer code
 * from 1 to 5.
 */
package cn.dalbelia.sem.sogou.sdk.enums;

import com.fasterxml.jackson.annotation.JsonValue;

public enum StatRange {


	ACCOUNT(1, "账户范围"),
	CAMPAIGN(2, "计划范围"),
	GROUP(3, "推广组范围"),
	CREATIVE(4, "创意范围"),
	KEYWORD(5, "关键词 (cpcid) 范围 或超级皇冠关键词范围"),
	;

	@JsonValue
	private final int value;
	private final String description;

	StatRange(int value, String description) {
		this.value = value;
		this.description = description;
	}

}
