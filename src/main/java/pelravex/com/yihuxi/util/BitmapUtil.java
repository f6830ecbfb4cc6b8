/*
 * Shrinks a picture file into a JPEG in two decode passes. The first pass reads only the size and
 * picks a power-of-two sample factor. The second pass decodes at that factor and compresses to
 * dst. If decoding or writing fails, the original bytes are copied unchanged to dst, so the caller
 * still gets a file.
 */
package pelravex.com.yihuxi.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture helpers.
 */
public class BitmapUtil {
    /**
     * The longest side allowed after sampling, in pixels.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Writes src to dst as a JPEG scaled down to at most 1280 px a side; a file that can't be
     * decoded is copied as it is. Returns false if nothing could be written.
     */
    public static boolean compressPicture(String src, String dst, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the width and height and allocates no pixels. An unreadable file
        // leaves both at -1, so the loop below never runs and sample stays 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        int sample = 1;
        // The factor doubles until the longer side fits. For 4000×3000: 4000 > 1280, then 2000 >
        // 1280, then 1000 ≤ 1280, so sample is 4 and the decode is about 1000×750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        // A fresh Options clears inJustDecodeBounds; otherwise the second decode would again
        // return no bitmap.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap != null) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // A zero-length result counts as failure and falls through to the plain copy.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out) && new File(dst).length() > 0) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If src and dst are the same path, opening dst for writing would empty src before it is
        // read. So the method returns only whether the file is still there.
        if (new File(src).getAbsolutePath().equals(new File(dst).getAbsolutePath())) {
            return new File(src).exists();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read reports end of stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
