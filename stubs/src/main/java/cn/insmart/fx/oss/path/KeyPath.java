/*
 * Stand-in for the maker's object-storage library (not published): only the members this project calls.
 */
package cn.insmart.fx.oss.path;

import cn.insmart.fx.oss.emuns.BucketTypeEnum;

import java.util.Locale;

public class KeyPath {

    private final String path;

    private KeyPath(String path) {
        this.path = path;
    }

    /**
     * The lower-case bucket name and the segments joined by "/", e.g. public/creative/99/a.jpg.
     */
    public static KeyPath of(BucketTypeEnum bucket, String... segments) {
        return new KeyPath(bucket.name().toLowerCase(Locale.ROOT) + "/" + String.join("/", segments));
    }

    public String toPath() {
        return path;
    }

    @Override
    public String toString() {
        return path;
    }
}
