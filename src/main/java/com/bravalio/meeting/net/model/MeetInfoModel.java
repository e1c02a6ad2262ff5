/*
 * Models a two-level grouping. The outer data list holds DataBeanX sections, each with a title and
 * its own list of DataBean items. Each item carries a name, a key, several int flags, an int pay
 * value, a text field and two string lists. The outer class and the section class have getters
 * only, so their contents are never assigned here. Only the item class can be changed through
 * setters.
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class MeetInfoModel {


    /**
     * Null until filled, so getData returns null rather than an empty list when nothing was
     * received.
     */
    private List<DataBeanX> data;


    public List<DataBeanX> getData() {
        return data;
    }



    /**
     * Its title and data fields have no setters, so they keep whatever was filled in from outside,
     * or null.
     */
    public static class DataBeanX {

        private String title;
        private List<DataBean> data;


        public String getTitle() {
            return title;
        }


        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String name;
            private String key;
            /**
             * The int fields default to 0 when unset. Nothing limits them to 0 or 1, so any other
             * int is stored as given.
             */
            private int is_require;
            private int is_photo;
            private int is_hengxiang;
            private int is_pdf;
            private int pay;
            private String shenheyijian;
            /**
             * img_src and state are independent lists. Nothing here keeps their lengths or
             * positions aligned, so index i in one need not match index i in the other.
             */
            private List<String> img_src;
            private List<String> state;


            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public int getIs_require() {
                return is_require;
            }

            public void setIs_require(int is_require) {
                this.is_require = is_require;
            }

            public int getIs_photo() {
                return is_photo;
            }

            public void setIs_photo(int is_photo) {
                this.is_photo = is_photo;
            }

            public int getIs_hengxiang() {
                return is_hengxiang;
            }

            public void setIs_hengxiang(int is_hengxiang) {
                this.is_hengxiang = is_hengxiang;
            }

            public int getIs_pdf() {
                return is_pdf;
            }

            public void setIs_pdf(int is_pdf) {
                this.is_pdf = is_pdf;
            }

            public int getPay() {
                return pay;
            }

            public void setPay(int pay) {
                this.pay = pay;
            }

            public String getShenheyijian() {
                return shenheyijian;
            }

            public void setShenheyijian(String shenheyijian) {
                this.shenheyijian = shenheyijian;
            }

            public List<String> getImg_src() {
                return img_src;
            }

            public void setImg_src(List<String> img_src) {
                this.img_src = img_src;
            }

            public List<String> getState() {
                return state;
            }

            public void setState(List<String> state) {
                this.state = state;
            }
        }
    }
}
