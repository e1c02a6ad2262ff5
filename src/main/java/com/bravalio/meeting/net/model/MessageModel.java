/*
 * Response whose data key is directly the array of rows, each holding p_number, title and
 * description strings; a missing key leaves the list null.
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class MessageModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String p_number;
        private String title;
        private String description;

        public String getP_number() {
            return p_number;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
