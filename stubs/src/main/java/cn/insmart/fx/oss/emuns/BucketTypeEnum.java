/*
 * Stand-in for the maker's object-storage library (not published): only the members this project calls.
 */
package cn.insmart.fx.oss.emuns;

public enum BucketTypeEnum {
    PUBLIC
}
