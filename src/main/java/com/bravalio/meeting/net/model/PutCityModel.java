/*
 * Response whose data array holds entries with r_id, name and a nodes list of children, giving a
 * two-level tree and no deeper.
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class PutCityModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A string, not an int, so ids compare with equals and keep any leading zeros.
         */
        private String r_id;
        private String name;
        private List<NodesBean> nodes;

        public String getR_id() {
            return r_id;
        }

        public String getName() {
            return name;
        }

        public List<NodesBean> getNodes() {
            return nodes;
        }

        public static class NodesBean {

            private String r_id;
            private String name;

            public String getR_id() {
                return r_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
