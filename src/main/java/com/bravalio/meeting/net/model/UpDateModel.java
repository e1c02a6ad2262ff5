/*
 * Response whose data object carries title, text and file strings; with getters only, its values
 * come from parsing and a missing key stays null.
 */
package com.bravalio.meeting.net.model;

public class UpDateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String text;
        private String file;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getFile() {
            return file;
        }
    }
}
