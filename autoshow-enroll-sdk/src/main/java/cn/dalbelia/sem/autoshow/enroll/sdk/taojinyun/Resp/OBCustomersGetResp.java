/*
 * Paged customer-list response: code, message and a page block of size, current page and
 * customers. Each customer's id is read from the snake_case JSON key customer_id through
 * JsonProperty, while name and phone map by field name.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 公海客户列表
 */
@lombok.Data
public class OBCustomersGetResp {
    private Integer code;
    private String msg;
    private Data data;

    @Getter
    @Setter
    @ToString
    public static class Data {
        private Integer size;
        private Integer current;
        private List<OBCustomer> list;

        @Getter
        @Setter
        @ToString
        public static class OBCustomer {
            @JsonProperty("customer_id")
            private Long customerId;
            private String name;
            private String phone;
        }
    }
}
