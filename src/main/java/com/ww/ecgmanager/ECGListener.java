/*
 * Callbacks for raw 1024-byte payloads and filtered twelve-row drawing data.
 */
package com.ww.ecgmanager;

public interface ECGListener {
    void onDrawDataReady(boolean valid, int[][] data);
    void onWriteDataReady(boolean miss, byte[] data);
}
