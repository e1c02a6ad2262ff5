/*
 * Response with two nested data levels: the outer data object wraps a data array, so rows are
 * reached through getData().getData(). Each row holds an int id, a title and a number, creation,
 * date and time strings, an address and two int state codes.
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class BeiAntListModel {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Stays null, not empty, when the inner data key is absent.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String project_title;
            private String p_number;
            private String create_time;
            private String start_date;
            private String start_time;
            private String end_time;
            private String address;
            /**
             * Both state fields are ints, so a missing key reads as 0 and cannot be told from a 0
             * that was actually sent.
             */
            private int s_state;
            private int state;

            public int getId() {
                return id;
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

            public String getStart_date() {
                return start_date;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getAddress() {
                return address;
            }

            public int getS_state() {
                return s_state;
            }

            public int getState() {
                return state;
            }
        }
    }
}
