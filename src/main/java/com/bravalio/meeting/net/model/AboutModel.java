/*
 * Response whose data object carries file, title and text strings; with getters only, values come
 * from parsing alone and a missing key stays null.
 */
package com.bravalio.meeting.net.model;

public class AboutModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String file;
        private String title;
        private String text;

        public String getFile() {
            return file;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }
}
