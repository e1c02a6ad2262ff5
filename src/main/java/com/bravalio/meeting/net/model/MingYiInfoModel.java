/*
 * Response whose data object describes one entry with six strings and a kecheng list of nested
 * Serializable entries.
 */
package com.bravalio.meeting.net.model;

import java.io.Serializable;
import java.util.List;

public class MingYiInfoModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String text;
        private String j_name;
        private String job;
        private String img;
        /**
         * This and kechengshu are strings here, so numeric text is kept as text and comparing or
         * adding needs parsing first.
         */
        private String shoucang;
        private String kechengshu;
        /**
         * Null when the key is absent rather than an empty list.
         */
        private List<KechengBean> kecheng;

        public String getText() {
            return text;
        }

        public String getJ_name() {
            return j_name;
        }

        public String getJob() {
            return job;
        }

        public String getImg() {
            return img;
        }

        public String getShoucang() {
            return shoucang;
        }

        public String getKechengshu() {
            return kechengshu;
        }

        public List<KechengBean> getKecheng() {
            return kecheng;
        }

        /**
         * Static and Serializable, so one entry can be serialized alone even though DataBean and
         * MingYiInfoModel are not Serializable; its fields are all String or int.
         */
        public static class KechengBean implements Serializable {

            private String url;
            private String pic;
            private String name;
            private String jieshao;
            private int id;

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

            public int getId() {
                return id;
            }
        }
    }
}
