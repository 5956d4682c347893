/*
 * Stand-in for the maker's video library (not published): only the members this project calls.
 */
package cn.insmart.fx.video.element;

import java.io.File;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class MovieClipping {
    private final File file;
    private final Point point;
    private final int width;
    private final int height;
}
