package cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp;

import java.util.List;

/**
 * 顺丰列表响应
 */
public class SfListResp<T> extends SfResp<List<T>> {
}
