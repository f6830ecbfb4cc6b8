/*
 * One reusable FIFO slot: payload buffer, valid length, packet index and missed flag.
 */
package com.ww.ecgmanager;

public class DataFifoItem
{
	public byte[] mDataBuff;
	public int mDataLen;
	public int mSkip;
	public  int mPacketIndex;
	public boolean mMiss;
	public int missCnt;
}
