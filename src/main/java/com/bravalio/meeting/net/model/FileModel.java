/*
 * Response whose data key is a single string, null when absent.
 */
package com.bravalio.meeting.net.model;

public class FileModel {

    private String data;

    public String getData() {
        return data;
    }
}
