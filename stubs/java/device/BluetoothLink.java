// Stand-in for the Bluetooth link to the measuring instruments (blood pressure, glucose, SpO2, lung,
// biochemistry meters) and the Bluetooth ECG, which can't be had here. Each device is a byte stream by
// name: a run or a test feeds it, and the app's screens read it as they would the device's socket
// stream. An unfed device sends nothing; close ends the stream (readers then see its end).
package device;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BluetoothLink {
    private static final Map<String, Pipe> PIPES = new HashMap<>();

    /** The device's stream (the same one until it is closed). */
    public static synchronized InputStream open(String device) {
        Pipe p = PIPES.get(device);
        if (p == null) PIPES.put(device, p = new Pipe());
        return p;
    }

    /** Bytes the device sends. */
    public static void feed(String device, byte[] data) {
        ((Pipe) open(device)).write(data);
    }

    /** One text line the device sends. */
    public static void feedLine(String device, String line) {
        feed(device, (line + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** The device disconnects: its stream ends. */
    public static synchronized void close(String device) {
        Pipe p = PIPES.remove(device);
        if (p != null) p.close();
    }

    private static class Pipe extends InputStream {
        private byte[] buf = new byte[4096];
        private int start, end;
        private boolean closed;

        synchronized void write(byte[] data) {
            if (end + data.length > buf.length) {
                byte[] n = new byte[Math.max(buf.length * 2, end - start + data.length)];
                System.arraycopy(buf, start, n, 0, end - start);
                end -= start;
                start = 0;
                buf = n;
            }
            System.arraycopy(data, 0, buf, end, data.length);
            end += data.length;
            notifyAll();
        }

        @Override
        public synchronized int available() {
            return end - start;
        }

        @Override
        public synchronized int read() {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) {
            while (start == end && !closed) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return -1;
                }
            }
            if (start == end) return -1;
            int n = Math.min(len, end - start);
            System.arraycopy(buf, start, b, off, n);
            start += n;
            return n;
        }

        @Override
        public synchronized void close() {
            closed = true;
            notifyAll();
        }
    }
}
