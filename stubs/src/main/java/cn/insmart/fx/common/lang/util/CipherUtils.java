/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.lang.util;

import org.springframework.util.DigestUtils;

public class CipherUtils {

    /**
     * Lower-case hex MD5 of the bytes.
     */
    public static String md5(byte[] bytes) {
        return DigestUtils.md5DigestAsHex(bytes);
    }
}
