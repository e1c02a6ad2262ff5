/*
 * Response whose data object wraps a data array of rows, each an int id with title, p_number and
 * fp_company strings, reached through getData().getData().
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class ProjectModel {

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
             * Int, so a missing key gives 0, which a caller can't tell from a sent 0.
             */
            private int id;
            private String title;
            private String p_number;
            private String fp_company;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getP_number() {
                return p_number;
            }

            public String getFp_company() {
                return fp_company;
            }
        }
    }
}
