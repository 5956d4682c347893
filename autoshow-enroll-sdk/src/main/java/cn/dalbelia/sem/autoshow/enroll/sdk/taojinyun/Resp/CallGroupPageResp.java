/*
 * Paged group-list response: status code and message plus a page block holding size, current page
 * and the groups, each an id and a name, filled by Jackson through Lombok setters.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 分组列表
 */
@lombok.Data
public class CallGroupPageResp {
    private Integer code;
    private String msg;
    private Data data;

    @Getter
    @Setter
    @ToString
    public static class Data {
        private Integer size;
        private Integer current;
        private List<CallGroup> list;

        @Getter
        @Setter
        @ToString
        public static class CallGroup {
            private Long id;
            private String name;
        }
    }
}
