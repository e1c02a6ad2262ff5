/*
 * Response whose data object wraps a data array of rows, each an int project_id with title, number
 * and creation-time strings; rows come from getData().getData().
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class MeetProjectModel {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * Named project_id here, not id, so the JSON key must match this name or it parses as
             * 0.
             */
            private int project_id;
            private String project_title;
            private String p_number;
            private String create_time;

            public int getProject_id() {
                return project_id;
            }

            public String getProject_title() {
                return project_title;
            }

            public String getP_number() {
                return p_number;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
