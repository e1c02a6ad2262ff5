/*
 * Response whose data object wraps a data array of rows, each an int id, three strings and a
 * choose flag; rows are reached through getData().getData().
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class GuanLiModel {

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

            private int id;
            private String j_name;
            private String job;
            private String sheng;
            /**
             * Parsed as false when absent; the setter lets code toggle selection on a row in
             * place, and the boolean getter is named isChoose here.
             */
            private boolean choose;

            public int getId() {
                return id;
            }

            public String getJ_name() {
                return j_name;
            }

            public String getJob() {
                return job;
            }

            public String getSheng() {
                return sheng;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }
    }
}
