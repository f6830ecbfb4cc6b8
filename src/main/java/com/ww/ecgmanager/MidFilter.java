/*
 * Removes baseline wander from one channel, optionally smooths the result, and finally clamps it
 * to ±3000. With the first init flag false it delegates to MySmoothFilter. With that flag true it
 * keeps a 104-sample window, sorts it once it is full and builds a sorted list of 13 values, every
 * eighth one. After that, every eighth call swaps one list value for the input and uses the list's
 * middle entry as the baseline. ResetFilter clears the chosen path and the smoothing state, and
 * setting state to 0 forces the list to be rebuilt.
 */
package com.ww.ecgmanager;

public class MidFilter
{
	private boolean useSmoothFilter;
	private boolean enableSmoothing;
	private Node head = new Node();
	private char state = 0x00;
	private int[] window = new int[104];
	private int windowIndex = 0;
	private int baseline = 0;
	private int removedValue = 0;
	private int outIndex = 0;
	private int phase = 0;
	private int sampleCount = 0;
	private MySmoothFilter smoothFilter = new MySmoothFilter();
	private int[] fir2 = new int[2];
	private int[] fir = new int[2 * 5];
	private int[] sfir = new int[3];
	private int sub = 2 * 2;

	public int BaseLineFilter(int input) {
		int data = 0;
		if (!useSmoothFilter){
			data = smoothFilter.BaseLineFilter(input);
		} else {
			//median baseline: every 8 samples the oldest value in the sorted list is replaced by the new one
			if (state == 1) {
				// The list is updated only when phase is 0, that is once every 8 calls.
				if (phase == 0) {
					removedValue = window[windowIndex];
					Node pre = head;
					Node p = head.getNext();
					while (p != null) {
						if (removedValue == p.getData()) {
							pre.setNext(p.getNext());
							break;
						}
						pre = p;
						p = p.getNext();
					}

					//reuse the removed node for the new value
					Node newNode = p;
					newNode.setData(input);

					pre = head;
					p = head.getNext();
					boolean isInsert = false;
					while (p != null) {
						if (input < p.getData()) {
							newNode.setNext(p);
							pre.setNext(newNode);
							isInsert = true;
							break;
						}
						pre = p;
						p = p.getNext();
					}

					if (isInsert == false) {
						newNode.setData(input);
						newNode.setNext(null);
						pre.setNext(newNode);
					}

					// The seventh of the 13 nodes is the middle one, which is the median.
					baseline = head.getNext().getNext().getNext().getNext().getNext().getNext().getNext().getData();
				}

				phase++;
				if (phase == 8)
					phase = 0;
				data = window[outIndex++] - baseline;
			}

			window[windowIndex++] = input;

			sampleCount++;
			if (outIndex == 13 * 8)
				outIndex = 0;
			if (windowIndex == 13 * 8) {
				windowIndex = 0;

				if (state == 0) {
					head = new Node();


					//shell sort to sort window from small to large
					int[] a = window;
					int h = a.length / 2; // initialize the interval to half of array
					for (int i = h; i > 0; i /= 2) { // this will be the interval
						for (int k = i; k < a.length; k++) { // k is the current position in the list
							int temp = a[k];
							int j;
							for (j = k; j >= i; j -= i) { // j is the temporary position in the list
								if (temp < a[j - i]) {
									a[j] = a[j - i];
								} else {
									break;
								}
							}
							a[j] = temp;
						}
					}

					Node  pre = head;
					for (int i = 0; i < window.length; i += 8) {
						Node node = new Node();
						node.setData(window[i]);
						pre.setNext(node);
						node.setNext(null);
						pre = node;
					}


					outIndex = 6 * 8;
					state = 1;

				}
			}

			// Output is 0 until 208 samples (13*2*8) have been seen; the count is then held at 208
			// so it cannot overflow.
			if (sampleCount < 13 * 2 * 8) {
				data = 0;
			} else {
				sampleCount = 13 * 2 * 8;
			}
		}






		if (enableSmoothing){
			//extremely fast filter, remove high frequency noise
			fir[sub] = data;
			fir[sub + 5] = fir[sub];

			// With sub counting down and fir mirrored at sub+5, fir[sub+2] and fir[sub+4] hold the
			// inputs from 2 and 4 calls back, giving y[n] = x[n] - 2x[n-2] + x[n-4] + 2y[n-1] -
			// y[n-2].
			sfir[0] = data + ((sfir[1] << 1) - sfir[2]) - ((fir[sub + 2]) << 1) + fir[sub + 4];
			sfir[2] = sfir[1];
			sfir[1] = sfir[0];

			// sfir[1] keeps the unscaled value, so only the returned output is divided by 4.
			sfir[0] = sfir[0] / 4;
			sub--;
			if (sub < 0){
				sub = 2 * 2;
			}

			data = sfir[0];
		}




		if (data > 3000) {
			data = 3000;
		} else if (data < -3000) {
			data = -3000;
		}



		return data;
	}

	public void ResetFilter() {
		if (!useSmoothFilter) {
			smoothFilter.ResetFilter();
		} else {
			state = 0;
			sampleCount = 0;
			windowIndex = 0;
			baseline = 0;
			removedValue = 0;
			outIndex = 0;
			phase = 0;
		}
		fir2[0] = 0; fir2[1] = 0;
		for (int k = 0; k < 2 * 5; k++){
			fir[k] = 0;
		}
		sfir[0] = 0; sfir[1] = 0; sfir[2] = 0;
		sub = 2 * 2;
	}

	public void init(boolean m, boolean x) {
		useSmoothFilter = m;
		enableSmoothing = x;
	}

}
