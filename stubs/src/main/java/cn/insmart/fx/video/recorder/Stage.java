/*
 * Stand-in for the maker's video library (not published): only the members this project calls.
 * It encodes nothing: record writes the stage's timeline as UTF-8 text, one line per element.
 */
package cn.insmart.fx.video.recorder;

import cn.insmart.fx.video.element.MovieClipping;
import cn.insmart.fx.video.element.Picture;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class Stage {

    private final int width;
    private final int height;
    private final long durationMs;
    private final double fps;
    private final File audio;
    private final List<Layer> layers = new ArrayList<>();

    public Stage(int width, int height, long durationMs, double fps, File audio) {
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.fps = fps;
        this.audio = audio;
    }

    public Layer createLayer() {
        return new Layer();
    }

    public void addLayer(Layer layer) {
        layers.add(layer);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Writes "stage", then per layer and element "picture start duration WxH" or
     * "clip start name bytes"; a missing audio or clip file raises the IOException.
     */
    public void record(String outputPath, Object options) throws IOException {
        List<String> lines = new ArrayList<>();
        lines.add("stage " + width + "x" + height + " " + durationMs + " " + fps + " " + audio.getName() + " "
                + Files.size(audio.toPath()));
        for (Layer layer : layers) {
            for (Object[] element : layer.elements) {
                if (element[2] instanceof Picture) {
                    Picture picture = (Picture) element[2];
                    lines.add("picture " + element[0] + " " + element[1] + " " + picture.getWidth() + "x"
                            + picture.getHeight());
                } else {
                    File file = ((MovieClipping) element[2]).getFile();
                    lines.add("clip " + element[0] + " " + file.getName() + " " + Files.size(file.toPath()));
                }
            }
        }
        Files.write(Path.of(outputPath), lines, StandardCharsets.UTF_8);
    }

    public static class Layer {
        private final List<Object[]> elements = new ArrayList<>();

        public void add(long startMs, long durationMs, Picture picture) {
            elements.add(new Object[]{startMs, durationMs, picture});
        }

        public void add(long startMs, MovieClipping clipping) {
            elements.add(new Object[]{startMs, null, clipping});
        }
    }
}
