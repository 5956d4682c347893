/*
 * Constant holder for template, storage and default image directory names, the minimum serial name
 * length and the id ban lists.
 */
package cn.dalbelia.sem.toutiao.material.config;

import java.io.File;

public class MaterialConfig {

    public static final String IMG_ROOT_DIRECTORY = "imageTpl";
    /**
     * Built with File.separator, so the value is imageTpl/default on Unix-like systems and
     * imageTpl\default on Windows.
     */
    public static final String IMG_DEFAULT_DIRECTORY = IMG_ROOT_DIRECTORY + File.separator + "default";


    public static final String MATERIAL_TEMPLATE_PATH = "materialTpl";

    public static final String MATERIAL_DEFAULT_PATH = "default";
    /**
     * 创意存放路径
     */
    public static final String STORE_FILE_PATH = "creative";

    /**
     * 车系名最小长度
     */
    public static final int MIN_SERIAL_LENGTH = 3;

    /**
     * 禁止名单
     */
    public static final Long[] BAN_MANUFACTURER_ID_ARRAY = new Long[]{ 577L, 145L, 670L };
    /**
     * These two arrays are empty, so any membership check against the brand or serial list matches
     * nothing until ids are added.
     */
    public static final Long[] BAN_BRAND_ID_ARRAY = new Long[]{};
    public static final Long[] BAN_SERIAL_ID_ARRAY = new Long[]{};
}
