/*
 * A polling thread that starts once the shared fifo holds more than one packet, then every 10 ms
 * checks the elapsed time and passes at most one packet, or a null gap marker, to
 * process.writeData while advancing process.firstIndex. requestStop ends the loop and clears the
 * started flag.
 */
package com.ww.ecgmanager;

/**
 * Delivers fifo packets to DataProcess.writeData in index order at a fixed pace.
 */
final class DataPumpThread extends Thread {
	private DataProcess process;
	private volatile boolean running = true;
		private boolean started = false;
		private long nowMillis;
	private long lastSendMillis;


	public final void requestStop() {
			this.running = false;
			this.started = false;
		}
		public DataPumpThread(DataProcess process) {
			super();
			this.process = process;
		}


	public final void run() {
			while(this.running) {
				if(!this.started) {
					if(this.process.fifo.count>1){
						this.nowMillis=System.currentTimeMillis();
						this.lastSendMillis=System.currentTimeMillis();
						started=true;
					}
				}else{
					this.nowMillis=System.currentTimeMillis();
					long durationMillis=nowMillis-lastSendMillis;
				   // The pace depends on the backlog: 130 ms between sends while fewer than 6
				   // packets wait, 100 ms once 6 or more do, so a growing queue drains faster.
				   if((durationMillis >=130&&this.process.fifo.count<6)||(durationMillis >=100&&this.process.fifo.count>=6) ) {
					 int count=this.process.fifo.count;
					if(count==0){process.writeData(null,true,process.firstIndex);
					process.firstIndex++;}
					else{
						if(process.firstIndex<=process.packetIndex){//not drop
					 DataFifoItem PacketSend=process.fifo.fifo_pop(process.firstIndex);
					if(PacketSend==null){//not in fifo
						process.writeData(null,true,process.firstIndex);
						process.firstIndex++;
					}else{
					process.writeData(PacketSend.mDataBuff,false,process.firstIndex);
					// firstIndex jumps to the popped packet's own index plus one, not simply
					// firstIndex+1.
					process.firstIndex=(PacketSend.mPacketIndex+1);
					}
				}else{
					// firstIndex is already past packetIndex, so the oldest entry is discarded
					// unwritten and firstIndex stays as it is.
					this.process.fifo.fifo_pop();}//drop
					 }
			      this.lastSendMillis=this.nowMillis;
				}}
				try {
						sleep(10L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

			}

		}

}
