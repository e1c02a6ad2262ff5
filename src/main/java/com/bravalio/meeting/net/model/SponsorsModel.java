/*
 * Response whose data key is an array of rows, each a name and an int sponsor_id, which reads as 0
 * if absent.
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class SponsorsModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private int sponsor_id;

        public String getName() {
            return name;
        }

        public int getSponsor_id() {
            return sponsor_id;
        }
    }
}
