/*
 * Reads fixed packets of PacketSize bytes, an 8-byte header plus 1024 data bytes, from an
 * InputStream. Once start_preview has been called, it frames them through a PacketBuffer and
 * queues them, with their decoded index, in an 8-slot DataFifo. The constructor also starts a
 * DataPumpThread bound to this instance. stop asks that thread to stop and clears running, which
 * ends the polling loops in read_and_porcess_data.
 */
package com.ww.ecgmanager;

import java.io.IOException;
import java.io.InputStream;

public class DataProcess
{
	public static final int BuffSize = 1800;
	public static int OldPacketSize = BuffSize;
	
	
	private int headSize;
	public static final int PacketSizeData = 1024;
	public static final int PacketSizeHead = 8;
	public static final int PacketSize = PacketSizeData+PacketSizeHead;
	
	
	private boolean previewing = false;
	private volatile boolean running;
	ECGListener listener;
	private PacketBuffer packetBuffer;
	DataFifo fifo;

	//Packet Index Parse
	int packetIndex = 0;
	int firstIndex = 0;

	private DataPumpThread drainer = null;

	private int headerCount = 0;

	private int sequence = 0; 


	public DataProcess(ECGListener lst)
	{
		listener = lst;

		headSize = PacketSizeHead;

		previewing = false;
		running = true;
		headerCount = 0;
		packetBuffer = new PacketBuffer(4128);
		fifo = new DataFifo("DataFiFo", PacketSize, 8);	//Data FiFo 8

		drainer = new DataPumpThread(this);
		drainer.start();
		sequence = 0; 
	}

	// Passes the packet payload without its header to the listener; a missed packet is reported as all zeros
	void writeData(byte[] packet, boolean miss, int index)
	{
		byte[] data = new byte[PacketSizeData];
		if (miss)
		{
			for (int k = 0; k < PacketSizeData; k++)
			{
				data[k] = 0;
			}
			listener.onWriteDataReady(true, data);
			return;
		}
		System.arraycopy(packet, PacketSizeHead, data, 0, PacketSizeData);
		listener.onWriteDataReady(false, data);
	}

	public int GetMiss()
	{
		return 0;
	}
	
	public boolean read_and_porcess_data(InputStream is) throws IOException
	{

		if (!running)
		{
			return false;
		}

		int available = 0;
		// Polls available() every 10 ms until a whole packet is buffered or running is cleared.
		while (available < PacketSize && running)
		{
			available = is.available();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		int readLen = 0;
		byte[] rb = new byte[PacketSize];
		readLen = 0;
		while ((readLen < PacketSize) && running)
		{
			readLen += is.read(rb, readLen, PacketSize - readLen);
		}

		// Before start_preview the packet is read and discarded, and the call then pauses 8 ms.
		if (!previewing)
		{
			try {
				Thread.sleep(8);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return true;
		}
		else {
			if ((readLen == -1) || (running == false)) {
				return false;
			}
			if (readLen == 0) {
				return true;
			}
			packetBuffer.write(rb, 0, readLen);

			byte[] packet = packetBuffer.getPacket();

			if (packet != null) {
				// The index is 24 bits, with byte 3 high, byte 5 middle and byte 4 low; bytes 3..5
				// of 0x01, 0x02, 0x03 give 0x010302 = 66306.
				packetIndex = (packet[3] & 0xFF) << 16 | (packet[4] & 0xFF) | (packet[5] & 0xFF) << 8;
				// The first two framed packets are skipped, the third sets firstIndex and is
				// queued, and every later packet is queued.
				if (headerCount < 3) {
					headerCount = headerCount + 1;
					if (headerCount == 3) {
						firstIndex = packetIndex;
						fifo.fifo_psh(packetIndex, packet, PacketSize);
					}
				} else {
					fifo.fifo_psh(packetIndex, packet, PacketSize);
				}
			}

		}
		return true;
	}


	public void start_preview()
	{
		// Resetting headerCount makes each new preview skip its first two packets again.
		headerCount = 0;
		previewing = true;
	}

	public void stop()
	{
		if (drainer != null)
		{
			drainer.requestStop();
			drainer = null;
		}
		running = false;
	}
}
