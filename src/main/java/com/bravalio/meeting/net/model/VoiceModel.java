/*
 * Response whose data object wraps a data array of Serializable rows, each an int id with url,
 * pic, name, jieshao, j_name and bofang strings, reached via getData().getData().
 */
package com.bravalio.meeting.net.model;

import java.io.Serializable;
import java.util.List;

public class VoiceModel {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Only this row type is Serializable, so rows are serialized alone; its fields match
         * VideoModel's row but the types are unrelated, so one can't be passed where the other is
         * expected.
         */
        public static class DataBean implements Serializable {

            private int id;
            private String url;
            private String pic;
            private String name;
            private String jieshao;
            private String j_name;
            private String bofang;

            public int getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

            public String getPic() {
                return pic;
            }

            public String getName() {
                return name;
            }

            public String getJieshao() {
                return jieshao;
            }

            public String getJ_name() {
                return j_name;
            }

            public String getBofang() {
                return bofang;
            }
        }
    }
}
