/*
 * Stand-in for the maker's video library (not published): only the members this project calls.
 */
package cn.insmart.fx.video.element;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class Point {
    private final double x;
    private final double y;
}
