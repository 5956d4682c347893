/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.lang.util;

import org.slf4j.helpers.MessageFormatter;

public class Message {

    /**
     * Fills the {} placeholders of the pattern in order.
     */
    public static String of(String pattern, Object... args) {
        return MessageFormatter.arrayFormat(pattern, args).getMessage();
    }
}
