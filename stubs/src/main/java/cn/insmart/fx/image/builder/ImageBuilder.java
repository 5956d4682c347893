/*
 * Stand-in for the maker's image library (not published): only the members this project calls.
 * Layers are composed with java.awt on the template's canvas.
 */
package cn.insmart.fx.image.builder;

import cn.insmart.fx.image.utils.ImageTextUtils;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

public abstract class ImageBuilder {

    public abstract BufferedImage build() throws IOException;

    /**
     * Builds the image and writes it in the format named by the path's extension; a JPEG is drawn
     * onto a white opaque canvas first.
     */
    public void save(String path) throws IOException {
        BufferedImage image = build();
        String format = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if ("jpg".equals(format) || "jpeg".equals(format)) {
            BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = rgb.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, rgb.getWidth(), rgb.getHeight());
            g.drawImage(image, 0, 0, null);
            g.dispose();
            image = rgb;
        }
        if (!ImageIO.write(image, format, new File(path))) {
            throw new IOException("no image writer for " + format + ": " + path);
        }
    }

    /**
     * The template with layers drawn below it (seen through its transparent parts) and above it.
     */
    public static class ForegroundImageBuilder extends ImageBuilder {
        private final BufferedImage template;
        private final List<Layer> belows = new ArrayList<>();
        private final List<Layer> aboves = new ArrayList<>();

        public ForegroundImageBuilder(BufferedImage template) {
            this.template = template;
        }

        public ForegroundImageBuilder addAbovesLayer(Layer... layers) {
            aboves.addAll(Arrays.asList(layers));
            return this;
        }

        public ForegroundImageBuilder addBelowsLayer(Layer... layers) {
            belows.addAll(Arrays.asList(layers));
            return this;
        }

        @Override
        public BufferedImage build() throws IOException {
            int width = template.getWidth();
            int height = template.getHeight();
            BufferedImage canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = canvas.createGraphics();
            try {
                g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                for (Layer layer : belows) {
                    layer.draw(g, width, height);
                }
                g.drawImage(template, 0, 0, null);
                for (Layer layer : aboves) {
                    layer.draw(g, width, height);
                }
            } finally {
                g.dispose();
            }
            return canvas;
        }
    }

    /**
     * A layer's box is put with the point its type names at (x, y): canvas pixels from the top
     * left, -1 meaning 0 and other negative values counting from the far edge.
     */
    public abstract static class Layer {
        private final Position.Type type;
        private final double x;
        private final double y;

        protected Layer(Position.Type type, double x, double y) {
            this.type = type;
            this.x = x;
            this.y = y;
        }

        abstract void draw(Graphics2D g, int canvasWidth, int canvasHeight) throws IOException;

        int left(int canvasWidth, int boxWidth) {
            double px = x == -1 ? 0 : x < 0 ? canvasWidth + x : x;
            switch (type) {
                case TOP_RIGHT:
                case BOTTOM_RIGHT:
                    return (int) Math.round(px - boxWidth);
                case BOTTOM_CENTER:
                    return (int) Math.round(px - boxWidth / 2.0);
                default:
                    return (int) Math.round(px);
            }
        }

        int top(int canvasHeight, int boxHeight) {
            double py = y == -1 ? 0 : y < 0 ? canvasHeight + y : y;
            switch (type) {
                case TOP_LEFT:
                case TOP_RIGHT:
                    return (int) Math.round(py);
                default:
                    return (int) Math.round(py - boxHeight);
            }
        }
    }

    /**
     * An image scaled to width x height; -1 for one of them follows from the other by the aspect
     * ratio. An URL is read when the layer is drawn.
     */
    public static class ImageLayer extends Layer {
        private final int width;
        private final int height;
        private final BufferedImage image;
        private final String imageUrl;

        public ImageLayer(Position.Type type, double x, double y, int width, int height, BufferedImage image) {
            this(type, x, y, width, height, image, null);
        }

        public ImageLayer(Position.Type type, double x, double y, int width, int height, String imageUrl) {
            this(type, x, y, width, height, null, imageUrl);
        }

        private ImageLayer(Position.Type type, double x, double y, int width, int height, BufferedImage image,
                           String imageUrl) {
            super(type, x, y);
            this.width = width;
            this.height = height;
            this.image = image;
            this.imageUrl = imageUrl;
        }

        @Override
        void draw(Graphics2D g, int canvasWidth, int canvasHeight) throws IOException {
            BufferedImage source = image;
            if (source == null) {
                source = ImageIO.read(new URL(imageUrl));
                if (source == null) {
                    throw new IOException("unreadable image: " + imageUrl);
                }
            }
            int w = width;
            int h = height;
            if (w < 0) {
                w = (int) Math.round((double) h * source.getWidth() / source.getHeight());
            } else if (h < 0) {
                h = (int) Math.round((double) w * source.getHeight() / source.getWidth());
            }
            g.drawImage(source, left(canvasWidth, w), top(canvasHeight, h), w, h, null);
        }
    }

    /**
     * Text styles drawn left to right on one baseline, each in its own font and colour.
     */
    public static class TextLayer extends Layer {
        private final ImageTextUtils.TextStyle[] styles;

        public TextLayer(Position.Type type, double x, double y, ImageTextUtils.TextStyle... styles) {
            super(type, x, y);
            this.styles = styles;
        }

        @Override
        void draw(Graphics2D g, int canvasWidth, int canvasHeight) {
            int width = 0;
            int ascent = 0;
            int descent = 0;
            for (ImageTextUtils.TextStyle style : styles) {
                FontMetrics metrics = g.getFontMetrics(style.getFont());
                width += metrics.stringWidth(text(style));
                ascent = Math.max(ascent, metrics.getAscent());
                descent = Math.max(descent, metrics.getDescent());
            }
            int cursor = left(canvasWidth, width);
            int baseline = top(canvasHeight, ascent + descent) + ascent;
            for (ImageTextUtils.TextStyle style : styles) {
                g.setFont(style.getFont());
                g.setColor(style.getColor());
                g.drawString(text(style), cursor, baseline);
                cursor += g.getFontMetrics(style.getFont()).stringWidth(text(style));
            }
        }

        private static String text(ImageTextUtils.TextStyle style) {
            return style.getText() == null ? "" : style.getText();
        }
    }

    public static class Position {
        public enum Type {
            TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT
        }
    }
}
