package pelravex.com.yihuxi.util;

/**
 * File path helpers.
 */
public class FileUtil {
    /** The last part of a path, after its final '/'. */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
