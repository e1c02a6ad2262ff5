/*
 * Holds one record under a single data field. The record is a DataBean with place, time and text
 * fields, one nested BaoxiaoBean and a list of JiangzheBean entries. Every type here only stores
 * values through getters and setters, with no checks or conversions. Values that look numeric,
 * such as entries_number and money, are kept as strings, while is_xshjh and is_djzz are ints.
 * Callers read the whole tree through getData and then the nested getters, and must handle null at
 * each level.
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class MeetBeiAnDBInfoModel {

    /**
     * Stays null until setData is called or something outside this class fills it, so getData can
     * return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unset String, bean and list fields stay null, while the two int fields default to 0. Callers
     * cannot tell an unset int from an explicit 0.
     */
    public static class DataBean {

        private String city;
        private String supported_city;

        private String start_date;
        private String start_time;
        private String end_time;
        private String address;
        private String situs;
        /**
         * Held as a String here, but BaoxiaoBean.recode_id is an int. Matching the two needs a
         * conversion, for example parsing "42" to 42.
         */
        private String recode_id;
        /**
         * Kept as text, so it must be parsed before any arithmetic. A blank or non-numeric value
         * would make Integer.parseInt throw.
         */
        private String entries_number;
        private String leixing;
        /**
         * Plain ints with no range enforced here; any value set is stored unchanged.
         */
        private int is_xshjh;
        private int is_djzz;
        private String beizhu;
        private String zz;
        private BaoxiaoBean baoxiao;
        /**
         * Null until set. An empty list and a missing list are different states, and callers that
         * loop over it must check for null first.
         */
        private List<JiangzheBean> jiangzhe;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSupported_city() {
            return supported_city;
        }

        public void setSupported_city(String supported_city) {
            this.supported_city = supported_city;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSitus() {
            return situs;
        }

        public void setSitus(String situs) {
            this.situs = situs;
        }

        public String getRecode_id() {
            return recode_id;
        }

        public void setRecode_id(String recode_id) {
            this.recode_id = recode_id;
        }

        public String getEntries_number() {
            return entries_number;
        }

        public void setEntries_number(String entries_number) {
            this.entries_number = entries_number;
        }

        public String getLeixing() {
            return leixing;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public int getIs_xshjh() {
            return is_xshjh;
        }

        public void setIs_xshjh(int is_xshjh) {
            this.is_xshjh = is_xshjh;
        }

        public int getIs_djzz() {
            return is_djzz;
        }

        public void setIs_djzz(int is_djzz) {
            this.is_djzz = is_djzz;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public String getZz() {
            return zz;
        }

        public void setZz(String zz) {
            this.zz = zz;
        }

        public BaoxiaoBean getBaoxiao() {
            return baoxiao;
        }

        public void setBaoxiao(BaoxiaoBean baoxiao) {
            this.baoxiao = baoxiao;
        }

        /**
         * Returns the stored list reference itself, so any change the caller makes to the list is
         * seen by this bean.
         */
        public List<JiangzheBean> getJiangzhe() {
            return jiangzhe;
        }

        public void setJiangzhe(List<JiangzheBean> jiangzhe) {
            this.jiangzhe = jiangzhe;
        }

        /**
         * Nested holder whose id, recode_id and uid are ints (0 when unset) and whose other fields
         * are strings (null when unset). Values are stored exactly as given, so card and phone
         * numbers keep any leading zeros.
         */
        public static class BaoxiaoBean {

            private int id;
            private int recode_id;
            private int uid;
            private String name;
            /**
             * A String, not a number, so totals must parse it first. For example, "120.50" only
             * becomes 120.5 after Double.parseDouble.
             */
            private String money;
            private String bankcard;
            private String kaihu;
            private String cdcard;
            private String mobile;
            private String wenjian;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getRecode_id() {
                return recode_id;
            }

            public void setRecode_id(int recode_id) {
                this.recode_id = recode_id;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getBankcard() {
                return bankcard;
            }

            public void setBankcard(String bankcard) {
                this.bankcard = bankcard;
            }

            public String getKaihu() {
                return kaihu;
            }

            public void setKaihu(String kaihu) {
                this.kaihu = kaihu;
            }

            public String getCdcard() {
                return cdcard;
            }

            public void setCdcard(String cdcard) {
                this.cdcard = cdcard;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getWenjian() {
                return wenjian;
            }

            public void setWenjian(String wenjian) {
                this.wenjian = wenjian;
            }
        }

        /**
         * Only id, jiangzhe_name, job and position have setters. bankcard, money, kaihu, cdcard
         * and mobile have getters alone, so nothing in this class ever assigns them and they read
         * null unless filled from outside.
         */
        public static class JiangzheBean {
                /**
                 * Defaults to 0 when never set, so 0 cannot be told apart from a missing id.
                 */
                private int id;
            private String jiangzhe_name;
            private String job;
            private String position;
            private String bankcard;
            private String money;
            private String kaihu;
            private String cdcard;
            private String mobile;

            /**
             * Getter only: there is no setBankcard, so code building this bean by hand cannot
             * supply the value.
             */
            public String getBankcard() {
                return bankcard;
            }

            public String getMoney() {
                return money;
            }

            public String getCdcard() {
                return cdcard;
            }

            public String getKaihu() {
                return kaihu;
            }

            public String getMobile() {
                return mobile;
            }
            public String getJiangzhe_name() {
                return jiangzhe_name;
            }

            public void setJiangzhe_name(String jiangzhe_name) {
                this.jiangzhe_name = jiangzhe_name;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
