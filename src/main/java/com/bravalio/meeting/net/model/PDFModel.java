/*
 * Response whose data object wraps a data array of rows holding name, creat_time and url strings,
 * reached through getData().getData().
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class PDFModel {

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

            private String name;
            /**
             * Spelled creat_time to match the JSON key; correcting the spelling here alone would
             * leave it null.
             */
            private String creat_time;
            private String url;

            public String getName() {
                return name;
            }

            public String getCreat_time() {
                return creat_time;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
