/*
 * Singly linked node holding one int; MidFilter chains these into its ascending list of window
 * values.
 */
package com.ww.ecgmanager;

public class Node {
    private int data;
    private Node next;

    public int getData() {
        return data;
    }

    public Node getNext() {
        return next;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setNext(Node next) {
        this.next = next;
    }
}
