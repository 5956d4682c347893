package cn.dalbelia.sem.sogou.sdk.common;

import java.util.ArrayList;

/**
 * A reply payload that is a bare JSON array.
 */
public class DataList<T> extends ArrayList<T> {
}
