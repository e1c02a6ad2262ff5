/*
 * Response whose data object holds two ints, count and db, each 0 when its key is absent.
 */
package com.bravalio.meeting.net.model;

public class MainMeetModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;
        private int db;

        public int getCount() {
            return count;
        }

        public int getDb() {
            return db;
        }
    }
}
