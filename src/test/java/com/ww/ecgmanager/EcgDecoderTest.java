/*
 * Unit tests for the ECG pipeline. frame builds a 1032-byte device frame with a valid checksum.
 * PacketBuffer tests cover rejecting bad sums, resyncing past a false marker, and carrying a cut
 * frame into the next packet. ECGProgress tests cover deriving twelve leads from I, II and V1–V6,
 * and reporting a missing frame index as a miss between the frames it did receive.
 */
package com.ww.ecgmanager;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The ECG frame stream: checksum, resync, lead derivation and missed frames. */
public class EcgDecoderTest {
    /** A device frame: "ECG", index (byte 3 high, 5 middle, 4 low), 16 samples of I, II, V1..V6, byte 7 making the sum 0xFE. */
    public static byte[] frame(int index, int[][] samples) {
        // The frame is 8 header bytes plus 16 blocks of 64. Only the first 16 bytes of each block
        // are filled: 8 leads of 2 bytes each.
        byte[] f = new byte[1032];
        f[0] = 'E';
        f[1] = 'C';
        f[2] = 'G';
        // The index is split with byte 3 high, byte 5 middle and byte 4 low, matching the device
        // order rather than a plain big-endian layout.
        f[3] = (byte) (index >> 16);
        f[5] = (byte) (index >> 8);
        f[4] = (byte) index;
        for (int i = 0; i < 16; i++) {
            for (int k = 0; k < 8; k++) {
                int v = samples == null ? 0 : samples[i][k];
                // Each sample is written low byte first.
                f[16 + 64 * i + 2 * k] = (byte) v;
                f[17 + 64 * i + 2 * k] = (byte) (v >> 8);
            }
        }
        int sum = 0;
        for (byte b : f) sum += b & 0xFF;
        // The sum is taken while byte 7 is still 0, so adding f[7] brings the low byte to 0xFE. If
        // the other bytes sum to 0x1F0, f[7] is (byte)(0xFE − 0x1F0) = 0x0E, and the total is
        // 0x1FE.
        f[7] = (byte) (0xFE - sum);
        return f;
    }

    /**
     * A frame payload that is zero except for sample 0 of one lead.
     */
    private static int[][] one(int lead, int value) {
        int[][] s = new int[16][8];
        s[0][lead] = value;
        return s;
    }

    @Test
    public void onlyFramesWithTheRightSumPassAndAFalseMarkerDoesNotLoseTheNext() {
        // 4128 is room for four 1032-byte frames.
        PacketBuffer buf = new PacketBuffer(4128);
        byte[] good = frame(7, one(0, 100));
        buf.write(good);
        assertArrayEquals(good, buf.getPacket());
        byte[] bad = frame(8, null);
        // Changing one data byte breaks the 0xFE sum, so no packet may come out.
        bad[500]++;
        buf.write(bad);
        assertNull(buf.getPacket());

        buf = new PacketBuffer(4128);
        byte[] a = frame(1, one(1, 300)), b = frame(2, one(1, 600));
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        s.write(new byte[200], 0, 200);
        s.write(new byte[]{'E', 'C', 'X'}, 0, 3);
        // Together the zeros, "ECX" and the padding are 1232 bytes, so frame a starts partway
        // through the second 1032-byte write. The buffer must therefore join frames across writes.
        // The whole stream is 4128 bytes, or four writes.
        s.write(new byte[829 + 200], 0, 1029);
        s.write(a, 0, 1032);
        s.write(b, 0, 1032);
        s.write(new byte[832], 0, 832);
        byte[] stream = s.toByteArray();
        List<byte[]> got = new ArrayList<>();
        // One packet is read after each write, as a reader loop would do.
        for (int off = 0; off + 1032 <= stream.length; off += 1032) {
            buf.write(stream, off, 1032);
            byte[] p = buf.getPacket();
            if (p != null) got.add(p);
        }
        assertEquals(2, got.size());
        assertArrayEquals(a, got.get(0));
        assertArrayEquals(b, got.get(1));
    }

    @Test
    public void oldFramesCutByThePacketEndAreCarriedIntoTheNext() {
        PacketBuffer buf = new PacketBuffer(4128);
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        s.write(new byte[11], 0, 11);
        for (int n = 0; n < 300; n++) {
            byte[] f = new byte[12];
            f[0] = 0x45;
            f[1] = 0x47;
            Arrays.fill(f, 2, 12, (byte) n);
            s.write(f, 0, 12);
        }
        // The stream is 11 bytes of zeros followed by 300 twelve-byte pieces that begin 0x45 0x47,
        // each filled with its own number n.
        buf.write(s.toByteArray());
        DataFifoItem first = buf.getPacketOld(10), second = buf.getPacketOld(10);
        // the first packet ends with frame 147; frame 148 lies across its end
        assertEquals(147, first.mDataBuff[first.mDataLen - 1] & 0xFF);
        assertEquals(148, second.mDataBuff[0] & 0xFF);
    }

    @Test
    public void theTwelveLeadsAreDerivedFromIAndII() {
        // A one-element array lets the anonymous listener hand the latest draw data back to the
        // test.
        final int[][][] out = new int[1][][];
        ECGProgress p = new ECGProgress(new ECGListener() {
            public void onDrawDataReady(boolean valid, int[][] data) {
                out[0] = data;
            }

            public void onWriteDataReady(boolean miss, byte[] data) {
            }
        });
        p.stop();
        p.filter_init(false, false);
        // Nine all-zero frames are fed before the one under test. Only bytes 8 to 1031 are passed,
        // which leaves out the header.
        for (int i = 0; i < 9; i++) p.filter_data(false, Arrays.copyOfRange(frame(i, null), 8, 1032));
        int[][] s = new int[16][8];
        // Sample 0 holds I=440, II=880 and V1..V6 = 44..264. III = 440 → 1000, aVR = −660 → −1500,
        // aVL = 0, and aVF = 660 → 1500.
        s[0] = new int[]{440, 880, 44, 88, 132, 176, 220, 264};
        p.filter_data(false, Arrays.copyOfRange(frame(9, s), 8, 1032));
        int[] first = new int[12];
        // Takes the first sample of each of the twelve output leads from the last draw callback.
        for (int k = 0; k < 12; k++) first[k] = out[0][k][0];
        // I, II, III=II-I, aVR=-(I+II)/2, aVL=I-II/2, aVF=II-I/2, V1..V6; scaled by 1000/440
        assertArrayEquals(new int[]{1000, 2000, 1000, -1500, 0, 1500, 100, 200, 300, 400, 500, 600}, first);
    }

    @Test
    public void aMissingFrameIsPassedOnAsZerosInItsPlace() throws Exception {
        // The list is locked because the listener is called from another thread, as the polling
        // loop below shows.
        final List<String> events = new ArrayList<>();
        ECGProgress p = new ECGProgress(new ECGListener() {
            public void onDrawDataReady(boolean valid, int[][] data) {
            }

            public void onWriteDataReady(boolean miss, byte[] data) {
                synchronized (events) {
                    // A frame is logged as its byte 8, which the expected list ties to 10 × its
                    // index; a miss is logged as "miss".
                    events.add(miss ? "miss" : "" + (data[8] & 0xFF));
                }
            }
        });
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        // Writes frames 0 to 7 but skips index 5, so only seven frames are in the stream.
        for (int i = 0; i < 8; i++) if (i != 5) s.write(frame(i, one(0, 10 * i)), 0, 1032);
        ByteArrayInputStream in = new ByteArrayInputStream(s.toByteArray());
        // push is called once per frame in the stream.
        for (int i = 0; i < 7; i++) p.push(in);
        // A 5-second limit ends the wait if fewer than six events ever arrive.
        long end = System.currentTimeMillis() + 5000;
        while (events.size() < 6 && System.currentTimeMillis() < end) Thread.sleep(20);
        p.stop();
        synchronized (events) {
            // the first two frames after start are dropped; frame 5 never came
            assertEquals(Arrays.asList("20", "30", "40", "miss", "60", "70"), events.subList(0, 6));
        }
    }
}
