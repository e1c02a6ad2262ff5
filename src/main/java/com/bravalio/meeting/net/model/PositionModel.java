/*
 * Wraps one list of strings in the field postion, spelled as it stands. The getter returns the
 * stored list itself, or null until set.
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class PositionModel {

    private List<String> postion;

    public List<String> getPostion() {
        return postion;
    }

    public void setPostion(List<String> postion) {
        this.postion = postion;
    }
}
