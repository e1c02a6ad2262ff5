/*
 * Holds a response of three lists, remen, tuijian and banner, under one data object. No class here
 * has a setter or constructor that assigns fields, so values stay at their defaults unless set
 * reflectively. TuijianBean and RemenBean implement Serializable; BannerBean does not.
 */
package com.bravalio.meeting.net.model;

import java.io.Serializable;
import java.util.List;

public class ClazzMainModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each list stays null rather than empty when never set; check for null before iterating.
         */
        private List<RemenBean> remen;
        private List<TuijianBean> tuijian;
        private List<BannerBean> banner;

        public List<RemenBean> getRemen() {
            return remen;
        }

        public List<TuijianBean> getTuijian() {
            return tuijian;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        /**
         * Serializable without a serialVersionUID, so changing its fields changes the computed id;
         * all of its fields are Strings or ints, so the whole bean serializes.
         */
        public static class TuijianBean implements Serializable {
            private String name;
            private String pic;
            private String url;
            private int id;
            /**
             * bofang is a primitive int, so it reads 0 when never set.
             */
            private int bofang;
            private String j_name;
            private String jieshao;

            public String getUrl() {
                return url;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public int getBofang() {
                return bofang;
            }

            public String getJieshao() {
                return jieshao;
            }

            public String getJ_name() {
                return j_name;
            }
        }

        public static class RemenBean implements Serializable {
            private String name;
            private String pic;
            private String url;
            private int id;

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * Not Serializable, unlike the other two beans, so passing it through Java serialization
         * throws NotSerializableException.
         */
        public static class BannerBean {

            private String file;
            private int id;

            public int getId() {
                return id;
            }

            public String getFile() {
                return file;
            }
        }
    }
}
