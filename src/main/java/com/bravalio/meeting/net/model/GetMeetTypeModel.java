/*
 * Response whose data key is a plain array of strings.
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class GetMeetTypeModel {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
