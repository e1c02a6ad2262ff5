/*
 * Response whose data object describes one item with int and string fields plus a tuijian list of
 * nested entries.
 */
package com.bravalio.meeting.net.model;

import java.io.Serializable;
import java.util.List;

public class ClazzInfoModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int j_id;
        private String text;
        private String name;
        /**
         * Field names are the JSON keys under Gson's default naming, so creat_time must keep this
         * exact spelling or the value stays null.
         */
        private String creat_time;
        private String bofang;
        private String j_name;
        private String job;
        private String file;
        /**
         * An int, so the key must hold a number or numeric string; any other text makes Gson throw
         * and fails the whole parse.
         */
        private int shoucang;
        /**
         * Null if the key is absent.
         */
        private List<TuijianBean> tuijian;

        public int getJ_id() {
            return j_id;
        }

        public String getText() {
            return text;
        }

        public String getName() {
            return name;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public String getBofang() {
            return bofang;
        }

        public String getJ_name() {
            return j_name;
        }

        public String getJob() {
            return job;
        }

        public String getFile() {
            return file;
        }

        public int getShoucang() {
            return shoucang;
        }

        public List<TuijianBean> getTuijian() {
            return tuijian;
        }

        /**
         * Serializable and static, so one entry can be serialized alone; the enclosing DataBean
         * and ClazzInfoModel are not Serializable.
         */
        public static class TuijianBean implements Serializable {

            private String url;
            private String tu;
            private String name;
            private String jieshao;
            private int id;

            public String getUrl() {
                return url;
            }

            public String getTu() {
                return tu;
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
