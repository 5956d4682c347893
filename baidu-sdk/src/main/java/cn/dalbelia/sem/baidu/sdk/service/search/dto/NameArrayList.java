/*
 * Reads names from positions 0 to 3 of the fields list. With only three entries, getKeyword
 * returns null.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

/**
 * 从API的fields中获取账户、计划、单元和关键词名称
 */
public class NameArrayList extends GetNameableArrayList<String> {
    public String getAccountName() {
        return getValue(0);
    }
    public String getCampaignName() {
        return getValue(1);
    }
    public String getAdgroupName() {
        return getValue(2);
    }
    public String getKeyword() {
        return getValue(3);
    }
}
