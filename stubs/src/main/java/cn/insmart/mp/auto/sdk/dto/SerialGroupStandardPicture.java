/*
 * Stand-in for the maker's car-data SDK (not published): only the members this project calls.
 */
package cn.insmart.mp.auto.sdk.dto;

import lombok.Data;

@Data
public class SerialGroupStandardPicture {
    private StandardPicture pid2;
    private StandardPicture pid3;

    @Data
    public static class StandardPicture {
        private String photoUrl;
        private String photo800x600Url;
        private String photo400x300Url;
    }
}
