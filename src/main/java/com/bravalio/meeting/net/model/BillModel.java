/*
 * Response whose data object wraps a data array of rows, each an int id with two strings; rows are
 * reached through getData().getData().
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class BillModel {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Null when the inner key is absent; an empty JSON array gives an empty list instead.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String fp_company;
            private String fp_shui;

            public int getId() {
                return id;
            }

            public String getFp_company() {
                return fp_company;
            }

            public String getFp_shui() {
                return fp_shui;
            }
        }
    }
}
