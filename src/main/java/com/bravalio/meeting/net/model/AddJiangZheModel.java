/*
 * Response whose data key holds one int; a missing key yields 0.
 */
package com.bravalio.meeting.net.model;

public class AddJiangZheModel {

    private int data;

    public int getData() {
        return data;
    }
}
