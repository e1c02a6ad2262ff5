/*
 * Response whose data object wraps a data array of rows holding three strings each; rows carry no
 * int id, and are reached through getData().getData().
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class HistoryFileModel {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Null rather than empty when the inner key is absent.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String wenjian;
            private String project_title;
            private String p_number;

            public String getWenjian() {
                return wenjian;
            }

            public String getProject_title() {
                return project_title;
            }

            public String getP_number() {
                return p_number;
            }
        }
    }
}
