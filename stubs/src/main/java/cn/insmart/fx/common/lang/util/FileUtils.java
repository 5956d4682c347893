/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.lang.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.springframework.util.FileSystemUtils;

public class FileUtils {

    public static boolean deleteQuietly(File file) {
        return file != null && FileSystemUtils.deleteRecursively(file);
    }

    /**
     * Writes the stream to the file, making its folders and replacing it; the stream is closed.
     */
    public static void copyInputStreamToFile(InputStream in, File file) throws IOException {
        try (InputStream source = in) {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                Files.createDirectories(parent.toPath());
            }
            Files.copy(source, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public static long size(File file) throws IOException {
        return Files.size(file.toPath());
    }
}
