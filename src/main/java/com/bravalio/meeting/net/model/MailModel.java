/*
 * Response whose data object carries two strings, com_name and dizhi; both stay null when their
 * keys are missing.
 */
package com.bravalio.meeting.net.model;

public class MailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String com_name;
        private String dizhi;

        public String getCom_name() {
            return com_name;
        }

        public String getDizhi() {
            return dizhi;
        }
    }
}
