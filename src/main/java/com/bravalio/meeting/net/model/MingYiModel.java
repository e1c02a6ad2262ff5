/*
 * Response whose data object wraps a data array of rows, each an int id with file, j_name and job
 * strings, reached through getData().getData().
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class MingYiModel {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Null rather than an empty list when the inner data key is absent.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String file;
            private String j_name;
            private String job;

            public int getId() {
                return id;
            }

            public String getFile() {
                return file;
            }

            public String getJ_name() {
                return j_name;
            }

            public String getJob() {
                return job;
            }
        }
    }
}
