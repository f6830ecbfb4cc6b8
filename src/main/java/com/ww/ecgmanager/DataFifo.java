/*
 * Fixed-capacity ring buffer of preallocated packet slots, shared between a writer and a reader. A
 * push copies bytes into the slot at writeIndex, while a pop returns the slot object itself
 * without copying. A popped item can therefore be overwritten by a later push once its slot comes
 * round again, and by the very next push if the buffer was full. Push and pop synchronise on lock;
 * fifo_int and get_fifo_cnt do not.
 */
package com.ww.ecgmanager;

public class DataFifo
{
	private DataFifoItem[] items;
	private boolean full;
	private int capacity = 10;
	private Object lock = new Object();
	private int writeIndex = 0;
	private int readIndex = 0;
	// 默认缓冲区大小
	public static final int BuffSize = 1800;
	int count = 0;

	public DataFifo()
	{
		writeIndex = 0;
		readIndex = 0;
		count = 0;
		full = false;
		items = new DataFifoItem[capacity];
		for (int index = 0; index < capacity; ++index){
			items[index] = new DataFifoItem();
			items[index].mDataBuff = new byte[BuffSize];
			items[index].mDataLen = 0;
		}
	}

	/**
	 * Builds cap slots of packetsize bytes each; a push larger than packetsize fails in arraycopy.
	 */
	public DataFifo(String name, int packetsize, int cap)
	{
		capacity = cap;
		writeIndex = 0;
		readIndex = 0;
		count = 0;
		full = false;
		items = new DataFifoItem[cap];
		for (int index = 0; index < cap; ++index){
			items[index] = new DataFifoItem();
			items[index].mDataBuff = new byte[packetsize];
			items[index].mDataLen = 0;
		}
	}

	public void fifo_int()
	{
		writeIndex = 0;
		readIndex = 0;
		count = 0;
		full = false;
		for (int index = 0; index < capacity; ++index){
			items[index].mDataLen = 0;
		}
	}

	public DataFifoItem fifo_pop()
	{
		synchronized (lock){
			DataFifoItem item = null;
			if (0 == count){
				return null;
			}
			item = items[readIndex];
			++readIndex;
			if (readIndex == capacity){
				readIndex = 0;
			}
			--count;
			return item;
		}
	}

	/**
	 * Pops only when the head's packet index is at most delta; for example, a head index of 12
	 * with delta 10 returns null and leaves the item queued.
	 */
	public DataFifoItem fifo_pop(int delta)
	{
		synchronized (lock){
			DataFifoItem item = null;
			if (0 == count){
				return null;
			}
			item = items[readIndex];
			if (item.mPacketIndex > delta){
				return null;
			}
			++readIndex;
			if (readIndex == capacity){
				readIndex = 0;
			}
			--count;
			return item;
		}
	}

	public int fifo_psh(int packetIndex, byte[] data, int size)
	{
		return fifo_psh(packetIndex, data, 0, size);
	}

	public int fifo_psh(int packetIndex, byte[] data, int offset, int size)
	{
		synchronized (lock){
			int ret = 1;
			// When all slots are occupied, the data is dropped and 0 is returned.
			if (count < capacity){
				items[writeIndex].mMiss = false;
				if (data != null){
					System.arraycopy(data, offset, items[writeIndex].mDataBuff, 0, size);
				}
				else{
					// With null data the slot is flagged as missed, but it still records size and
					// packetIndex.
					items[writeIndex].mMiss = true;
				}
				items[writeIndex].mDataLen = size;
				items[writeIndex].mPacketIndex = packetIndex;
				++writeIndex;
				++count;
				if (writeIndex == capacity){
					writeIndex = 0;
				}
				if (count == capacity){
					full = true;
				}
			}
			else{
				ret = 0;
			}
			if (count != capacity){
				full = false;
			}
			return ret;
		}
	}

	public int fifo_psh(byte[] data, int size)
	{
		return fifo_psh(-1, data, 0, size);
	}

	public int fifo_psh_zero(int size)
	{
		byte[] data = new byte[size];
		for (int i = 0; i < size; i++){
			data[i] = 0;
		}
		return fifo_psh(-1, data, 0, size);
	}

	public int get_fifo_cnt()
	{
		return count;
	}
}
