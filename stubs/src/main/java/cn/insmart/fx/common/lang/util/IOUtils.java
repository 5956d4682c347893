/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.lang.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.springframework.util.StreamUtils;

public class IOUtils {

    public static String toString(InputStream in, Charset charset) throws IOException {
        return StreamUtils.copyToString(in, charset);
    }

    public static String toString(InputStream in, String charsetName) throws IOException {
        return toString(in, Charset.forName(charsetName));
    }
}
