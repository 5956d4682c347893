/*
 * Role types, each pairing a display label with a stored numeric code and a second id.
 */
package cn.dalbelia.sem.common.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;

public enum RoleEnum {

    NOT_DEFINE("未定义",0L,0L),
    BIG_AREA("大区",1L,336L),
    BIG_CUSTOMER("大客户",2L,337L),
    DIRECT_SALES("直营地",5L,338L),
    SUBSTATION("分站",3L,339L),
    DISTRIBUTOR("经销商",4L,0L),
    PLATFORM("平台",6L,0L),
    DEALER_GROUP("集团",7L,0L),
    SHOW("车展",8L,0L),
    BATCH("批量投放", 10L,0L),
    DAITOU("代投",9L,0L);

    String description;

    /**
     * MyBatis-Plus persists and reads this code, not the constant name; codes are unique but not
     * in declaration order.
     */
    @EnumValue
    Long value;

    Long insteadId;

    RoleEnum(String description, Long value, Long insteadId) {
        this.description = description;
        this.value = value;
        this.insteadId = insteadId;
    }
}
