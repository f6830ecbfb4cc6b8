// Stand-in for the phone's camera, which can't be had here: a queue of JPEG pictures that a run or a
// test feeds. The app's camera screen takes the next one when its shutter is pressed; with nothing
// fed, the camera gives no picture.
package device;

import java.util.ArrayDeque;
import java.util.Deque;

public class CameraDevice {
    private static final Deque<byte[]> FRAMES = new ArrayDeque<>();

    /** A picture the camera will deliver (JPEG bytes). */
    public static synchronized void feed(byte[] jpeg) {
        FRAMES.add(jpeg);
    }

    /** The next picture, or null when none was fed. */
    public static synchronized byte[] takePicture() {
        return FRAMES.poll();
    }
}
