/*
 * Response whose data key is directly the array of rows, each an int id with file, title and
 * miaoshu strings; a missing key leaves the list null.
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class SelectModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String file;
        private String title;
        private String miaoshu;

        public int getId() {
            return id;
        }

        public String getFile() {
            return file;
        }

        public String getTitle() {
            return title;
        }

        public String getMiaoshu() {
            return miaoshu;
        }
    }
}
