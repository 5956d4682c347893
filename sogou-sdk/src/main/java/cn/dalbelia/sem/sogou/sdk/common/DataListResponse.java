/*
 * A Response whose data is a list, with list() returning getData().
 */
package cn.dalbelia.sem.sogou.sdk.common;

import java.util.List;

import lombok.Data;

@Data
public class DataListResponse<ItemType> extends Response<List<ItemType>> {

    public List<ItemType> list() {
        return getData();
    }
}
