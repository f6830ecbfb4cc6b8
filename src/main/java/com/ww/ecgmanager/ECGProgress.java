/*
 * Wraps a DataProcess, created in preview mode, that reads the input stream on each push call.
 * filter_data turns one payload into 12 rows of 16 points, runs each row through its own MidFilter
 * and hands the rows to the listener. filter_init must run before the first valid filter_data,
 * because the filters are created only there.
 */
package com.ww.ecgmanager;

import java.io.IOException;
import java.io.InputStream;

public class ECGProgress {
    private MidFilter[] filters = new MidFilter[12];

    private int pointCount;
    private DataProcess processor;
    private ECGListener listener;

    public ECGProgress(ECGListener lst) {
        listener = lst;

        if (processor != null) {
            processor.stop();
            processor = null;
        }
        processor = new DataProcess(listener);
        processor.start_preview();
    }

    /**
     * Reads a little-endian signed 16-bit value; bytes 0x10, 0xFF give 0xFF10 - 65536 = -240.
     */
    private static int read16(byte[] buf, int offset) {
        if ((buf[offset + 1] & 0xFF) < 0x80) {
            return (buf[offset] & 0xFF) + ((buf[offset + 1] & 0xFF) << 8);
        } else {
            return (buf[offset] & 0xFF) + ((buf[offset + 1] & 0xFF) << 8) - 65536;
        }
    }

    public void filter_data(boolean miss, byte[] data) {
        int[][] filter_data = new int[12][16];

        // pointCount is 0 until filter_init runs; the array is already zero-filled either way, and
        // valid is reported as false.
        if (miss) {
            for (int i = 0; i < 12; i++) {
                for (int k = 0; k < pointCount; k++) {
                    filter_data[i][k] = 0;
                }
            }
            listener.onDrawDataReady(false, filter_data);
            return;
        }

        // each sample occupies 64 bytes; only the first 8 channels are read from it
        int sub = 8;
        // Sample i starts at 8 + 64*i, so the last one (i = 15) begins at 968 and its eight values
        // end at byte 983.
        for (int i = 0; i < 16; i++) {
            int pos = sub;
            int x = read16(data, pos);
            filter_data[0][i] = x;
            pos += 2;

            x = read16(data, pos);
            filter_data[1][i] = x;
            pos += 2;

            // Rows 2 to 5 are derived from rows 0 and 1; for example, 100 and 60 give -40, -80, 70
            // and 10.
            filter_data[2][i] = filter_data[1][i] - filter_data[0][i];
            filter_data[3][i] = -((filter_data[1][i] + filter_data[0][i]) >> 1);
            filter_data[4][i] = (filter_data[0][i]) - (filter_data[1][i] >> 1);
            filter_data[5][i] = (filter_data[1][i]) - (filter_data[0][i] >> 1);

            for (int k = 0; k < 6; k++) {
                filter_data[6 + k][i] = read16(data, pos);
                pos += 2;
            }

            for (int k = 0; k < 12; k++) {
                // Filter output is clamped to ±3000, so the scaled rows stay within ±6818.
                filter_data[k][i] = filters[k].BaseLineFilter(filter_data[k][i]) * 1000 / 440;
            }
            sub += 64;
        }
        listener.onDrawDataReady(true, filter_data);
    }

    /**
     * m chooses the median baseline (true) or MySmoothFilter (false), and x enables the smoothing
     * stage; all filters are rebuilt, which drops their history.
     */
    public void filter_init(boolean m, boolean x) {
        pointCount = 16;
        for (int i = 0; i < 12; i++) {
            filters[i] = new MidFilter();
            filters[i].init(m, x);
        }
        filter_reset();
    }

    public void filter_reset() {
        for (int i = 0; i < 12; i++) {
            if (filters[i] != null) {
                filters[i].ResetFilter();
            }
        }
    }

    public int push(InputStream is){
        // Returns -1 only on IOException; the boolean from the read is ignored, and 0 is also
        // returned after stop.
        if (processor != null){
            try {
                processor.read_and_porcess_data(is);
            } catch (IOException e) {
                e.printStackTrace();
                return -1;
            }
        }
        return 0;
    }

    public void stop() {
        if (processor != null) {
            processor.stop();
            processor = null;
        }
    }

}
