/*
 * A byte ring buffer with separate read and write positions and a used count, plus two frame
 * extractors that draw whole frames from it. Producers call write; consumers call getPacket for
 * 1032-byte blocks or getPacketOld for marker-delimited frames. Both extractors keep bytes that
 * may start the next frame in pendingPartial and place them ahead of fresh data on the next call.
 */
package com.ww.ecgmanager;

public class PacketBuffer {
   private byte[] buffer;
   private int capacity;
   /**
    * Bytes already taken out of the ring that belong to the start of a later frame; getUsed counts
    * them as available.
    */
   private byte[] pendingPartial;
   private Object lock=new Object();
   /**
    * Builds uppercase two-digit hex for the first len bytes, e.g. {0x0A, (byte)0xFF} with len 2
    * gives "0AFF".
    */
   public String bytes2HexString(byte[] b, int len) {  
	   String ret = "";  
	   for (int i = 0; i < len; i++) {  
	       String hex = Integer.toHexString(b[i] & 0xFF);  
	       if (hex.length() == 1) {  
	           hex = '0' + hex;  
	       }  
	       ret += hex.toUpperCase();  
	   }  
	   return ret;  
	}  
   /**
    * Only positions and count are reset; pendingPartial keeps its value.
    */
   public void clear() {
      this.writePos = 0;
      this.readPos = 0;
      this.used = 0;
   }

   public int getFree() {
      return this.capacity - this.used;
   }
	/**
	 * Tries 1032-byte blocks while at least 1032 bytes (ring plus carry) are available, filling
	 * each from the carry first and the ring after; returns the first block starting with "ECG"
	 * that passes the checksum, or null once fewer than 1032 remain.
	 */
	public byte[] getPacket(){
		byte[] Packet = new byte [1032];

		while(this.getUsed()>=1032){
			int cnt=0;
			int readLen=1032;
			if(this.pendingPartial!=null){
			    System.arraycopy(pendingPartial, 0, Packet, 0, pendingPartial.length);
			    cnt+=pendingPartial.length;
				readLen-=pendingPartial.length;
			    read(Packet,cnt,readLen);
				pendingPartial=null;
			}else{
			    read(Packet);
			}

			if ((Packet[0]=='E') && (Packet[1]=='C')&& (Packet[2]=='G')){
				pendingPartial=null;
				bytes2HexString(Packet,28);
			   int sum=0;
			   // Sums every byte as unsigned; only the low byte is compared, so a total of 0x1FE
			   // also passes.
			   for(int i:Packet){
			      sum+=i&0xFF;
			   }

			   // a valid frame has a byte sum of 0xFE
			   boolean checksumOutcome=  (byte) sum==(byte)0xfe;
				if(checksumOutcome){
					return Packet;
				}
			}
				byte[] sizeBlem;
			// keep the data from the next "EC" marker for the following attempt
			for(int i=1;i<Packet.length-1;i++){
				// Starting at 1 skips the failed block's own marker; if no later "EC" exists the
				// carry stays null and the whole block is discarded.
				if ((Packet[i]=='E') && (Packet[i+1]=='C')){
					sizeBlem=new byte[Packet.length-i];
					System.arraycopy(Packet, i, sizeBlem, 0,	Packet.length-i);
					this.pendingPartial=sizeBlem;  
					break;
				}
			}
		}//end of while
		return null;	
	}
	 /**
	  * packetLen is the payload length between markers; reads OldPacketSize bytes, concatenates
	  * each payload into packetFrame, and returns null when fewer than OldPacketSize bytes are
	  * available.
	  */
	 public DataFifoItem getPacketOld(int packetLen) {// old
		synchronized(this.lock)	{
			 if (this.getUsed() >= DataProcess.OldPacketSize) { 

		     byte[] packet = new byte[DataProcess.OldPacketSize];
		     byte[] packetFrame = new byte [DataProcess.OldPacketSize];
		     byte[] check = new byte [4];
		     int newframe=0;
		     int dataCount=packetLen;
		     int protoTYPe=0;
		     int MISS=0;
			 if(this.pendingPartial!=null){
				int rd= DataProcess.OldPacketSize-pendingPartial.length;
    		    System.arraycopy(pendingPartial, 0, packet, 0, pendingPartial.length);
			    read(packet,pendingPartial.length,rd);
			}else{
			    read(packet);

			}
			int ii=0;
			int LostCnt=0;
			int MISSbuf[]=new int [1024];
		    // a frame is a two-byte marker, the data, and the next frame's marker
		    for(;ii<DataProcess.OldPacketSize-(dataCount+3);ii=ii+1){
		    	
		    	// check[2..3] are the two bytes right after the payload, the following frame's
		    	// marker, so a frame is accepted only when that next marker is also present.
		    	check[0]=packet[ii+0];  check[1]=packet[ii+1]; check[2]=packet[ii+dataCount+2]; check[3]=packet[ii+dataCount+3];
		    	if((check[0]== 0x42||check[0]== 0x45||check[0]== 0x53)&& check[1]== 0x47 
		    			&& (check[2]== 0x42||check[2]== 0x45||check[2]== 0x53)&& check[3]== 0x47)
		    	{
		    		if(protoTYPe==0){ 
		    			if(check[0]== 0x53){protoTYPe=2;}
		    			else{protoTYPe=4;}
		    			}
		    		System.arraycopy(packet, ii+2, packetFrame, newframe, dataCount);
		    		newframe=newframe+dataCount;
		    		// Together with the loop's +1 this moves ii by dataCount+2, e.g. from 0 to 12
		    		// for dataCount 10, landing on the trailing marker so it starts the next
		    		// frame.
		    		ii=ii+dataCount+1;
		    	}else{
		    		MISSbuf[LostCnt++]=ii;
		    		MISS++;
		    	}
		    }//end of for
		
		    // Only a scan that used up the whole packet leaves no carry. Otherwise packet[ii..], too
		    // short to be checked here, is kept as the start of the next call's data.
		    if(ii>=DataProcess.OldPacketSize){pendingPartial=null;}
		    else{
		    	int sizePart=DataProcess.OldPacketSize-ii;
			    byte[] sizeBlem=new byte[sizePart];
				System.arraycopy(packet, ii, sizeBlem, 0,	sizePart);
		    	pendingPartial=sizeBlem;
		    }
		    
			// mSkip is 2 when the first matched marker began with 0x53, 4 for the other lead
			// bytes, and 0 when no frame matched; missCnt counts offsets that did not start a
			// frame.
			DataFifoItem fifoitem=new DataFifoItem();
			fifoitem.mDataBuff=packetFrame;
			fifoitem.mDataLen=newframe;
			fifoitem.mSkip=protoTYPe;
			fifoitem.missCnt=MISS;
			return fifoitem;
		}else{
			return null;
		}
	}}
	   public int getSize() {
	      return this.capacity;
	   }

	   /**
	    * Includes carried bytes, so callers see data that read can no longer return.
	    */
	   public int getUsed() {
		   synchronized(this.lock) {
			   if(this.pendingPartial!=null){
			          return this.used+this.pendingPartial.length;
			   }else return this.used;
	   }
	   }

	public int pushback(byte[] data) {
		return this.pushback(data, 0, data.length);
	}

	/**
	 * Inserts data just before readPos so it is read next: writePos is moved back length bytes
	 * with wrap-around, write runs there, then writePos is restored. Example: readPos 5, length 3
	 * puts data at 2..4 and readPos becomes 2.
	 */
	public int pushback(byte[] data, int offset, int length) {
		if(length < 0) {
			throw new IllegalArgumentException();
		} else {
			int i = this.writePos;
			this.writePos = this.readPos > length?this.readPos - length:this.capacity - (length - this.readPos);
			this.readPos = this.writePos;
			this.write(data, offset, length);
			this.writePos = i;
			return length;
		}
	}
	private int readPos;
	   public int read(byte[] data) {
	      return this.read(data, 0, data.length);
	   }
	 
	public int read(byte[] data, int offset, int length) {
		synchronized(this.lock) {
		if(length < 0) {
			throw new IllegalArgumentException();
		} else {
			int len1;
			int len2;
			// The strict < sends an exact fit to the end into the else branch, where len2 is 0 and
			// readPos wraps to 0.
			if(this.readPos + length < this.capacity) {
				System.arraycopy(this.buffer, this.readPos, data, offset, length);
				this.readPos += length;
			} else {
				len1 = this.capacity - this.readPos;
				len2 = length - len1;
				System.arraycopy(this.buffer, this.readPos, data, offset, len1);
				System.arraycopy(this.buffer, 0, data, offset + len1, len2);
				this.readPos = len2;
			}

			this.used -= length;
			return length;
		}
		}}
	   /**
	    * Reads like the three-argument read, then steps readPos back forward bytes, wrapping below
	    * 0, and returns them to used, so the last forward bytes stay in the ring to be read again.
	    */
	   public int read(byte[] data, int offset, int length,int forward) {
		   if(length < 0) {
			   throw new IllegalArgumentException();
		   } else {
			   int len1;
			   int len2;
			   if(this.readPos + length < this.capacity) {
				   System.arraycopy(this.buffer, this.readPos, data, offset, length);
				   this.readPos += length;
			   } else {
				   len1 = this.capacity - this.readPos;
				   len2 = length - len1;
				   System.arraycopy(this.buffer, this.readPos, data, offset, len1);
				   System.arraycopy(this.buffer, 0, data, offset + len1, len2);
				   this.readPos = len2;
			   }
			   this.readPos-=forward;
			   if(readPos<0)readPos=capacity+readPos;
			   this.used = this.used-length+forward;
			   return length;
		   }
}
	/**
	 * offset is passed on as forward, not as a destination offset; data is filled from index 0.
	 */
	public int read_push_back(byte[] data,int offset) {
		return this.read(data, 0, data.length,offset);
	}
	public int write(byte[] data) {
		return this.write(data, 0, data.length);
	}
	
	public int write(byte[] data, int offset, int length) {
		synchronized(this.lock) {
		if(length < 0) {
			throw new IllegalArgumentException();
		} else {
			int len1;
			int len2;
			// Same wrap rule as read: reaching exactly capacity wraps writePos to 0.
			if(this.writePos + length < this.capacity) {
				System.arraycopy(data, offset, this.buffer, this.writePos, length);
				this.writePos += length;
			} else {
				len1 = this.capacity - this.writePos;
				len2 = length - len1;
				System.arraycopy(data, offset, this.buffer, this.writePos, len1);
				System.arraycopy(data, offset + len1, this.buffer, 0, len2);
				this.writePos = len2;
			}
			this.used += length;
		}}
			return length;
	}
	public PacketBuffer(int size) {
	    if(size <= 0) {
	       throw new IllegalArgumentException();
	    } else {
	       this.writePos = 0;
	       this.readPos = 0;
	       this.capacity = size;
	       this.pendingPartial=null;
	       this.buffer = new byte[this.capacity];
	    }
	}
 
   private int writePos;
   private int used;
}
