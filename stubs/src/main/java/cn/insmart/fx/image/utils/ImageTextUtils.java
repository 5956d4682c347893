/*
 * Stand-in for the maker's image library (not published): only the members this project calls.
 */
package cn.insmart.fx.image.utils;

import java.awt.Color;
import java.awt.Font;

import lombok.AllArgsConstructor;
import lombok.Getter;

public class ImageTextUtils {

    @Getter
    @AllArgsConstructor
    public static class TextStyle {
        private final String text;
        private final Font font;
        private final Color color;
    }

    public static class TextStyleBuilder {
        public static TextStyle create(String text, Font font, Color color) {
            return new TextStyle(text, font, color);
        }
    }
}
