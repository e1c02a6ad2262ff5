/*
 * Maps one response into typed fields: a wrapper with a single data object holding flat strings
 * and ints, one nested baoxiao object and a jiangzhe list. Most fields have a getter and a setter.
 * BaoxiaoBean is the only Serializable class in the file, so it is the only one that can go
 * through Java serialization without a NotSerializableException.
 */
package com.bravalio.meeting.net.model;

import java.io.Serializable;
import java.util.List;

public class BeiAnInfoModel {

    /**
     * Stays null until setData runs, and getData returns it unchecked, so callers must test for
     * null before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields follow the sample keys below; city has no entry in that sample, so whether it gets a
     * value depends on the response carrying that key.
     */
    public static class DataBean {
        /**
         * project_id : 2
         * supported_city : 北京
         * start_date : 2018-07-13 12:29
         * start_time : 2018-07-18 12:29
         * end_time : 2018-07-19 12:29
         * recode_id : 1530329341c4722
         * address : xxxc
         * situs : xxxx
         * bohuiyuanyin : xxxx
         * entries_number : 10
         * leixing : xxxx
         * is_xshjh : 2
         * beizhu : xxxx
         * is_djzz : 2
         * zz : xxxx
         * baoxiao : {"id":5,"recode_id":1530329341,"uid":21,"name":"2","money":"2","bankcard":"2","kaihu":"2","cdcard":"2","mobile":"2","wenjian":"2"}
         * jiangzhe : [{"jiangzhe_name":"","job":"农民","position":"农民"}]
         */

        private int project_id;
        private String supported_city;
        /**
         * start_date, start_time and end_time are raw strings in the sample's year-month-day
         * hour:minute form; nothing here parses or orders them, so comparing two of them needs
         * parsing first.
         */
        private String start_date;
        private String start_time;
        private String end_time;
        /**
         * Kept as a String because the sample value mixes digits and letters, unlike the int
         * recode_id in BaoxiaoBean; Integer.parseInt on this form throws NumberFormatException.
         */
        private String recode_id;
        private String address;
        private String situs;
        private String bohuiyuanyin;
        /**
         * A count held as a String: with the sample "10", Integer.parseInt returns 10, but a blank
         * or non-numeric value throws NumberFormatException.
         */
        private String entries_number;
        private String leixing;
        /**
         * is_xshjh and is_djzz are plain ints with sample value 2; a field that is never set stays
         * 0, so 0 can mean the value never arrived.
         */
        private int is_xshjh;
        private String beizhu;
        private int is_djzz;
        private String zz;
        /**
         * A single nested object, not a list; it stays null when never set.
         */
        private BaoxiaoBean baoxiao;
        private String city;
        /**
         * The sample holds one entry with an empty jiangzhe_name; an unset list is null rather
         * than empty, so check for null before iterating.
         */
        private List<JiangzheBean> jiangzhe;

        /**
         * project_id and bohuiyuanyin (below) have getters but no setters, so code outside the
         * class can read them but never assign them.
         */
        public int getProject_id() {
            return project_id;
        }

        public String getBohuiyuanyin() {
            return bohuiyuanyin;
        }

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

        public String getRecode_id() {
            return recode_id;
        }

        public void setRecode_id(String recode_id) {
            this.recode_id = recode_id;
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

        public String getBeizhu() {
            return beizhu;
        }

        public void setBeizhu(String beizhu) {
            this.beizhu = beizhu;
        }

        public int getIs_djzz() {
            return is_djzz;
        }

        public void setIs_djzz(int is_djzz) {
            this.is_djzz = is_djzz;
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

        public List<JiangzheBean> getJiangzhe() {
            return jiangzhe;
        }

        public void setJiangzhe(List<JiangzheBean> jiangzhe) {
            this.jiangzhe = jiangzhe;
        }

        /**
         * Declares no serialVersionUID, so the JVM computes one from the class shape; adding or
         * removing a field changes that id, and older serialized copies then fail to read back.
         */
        public static class BaoxiaoBean implements Serializable {
            /**
             * id : 5
             * recode_id : 1530329341
             * uid : 21
             * name : 2
             * money : 2
             * bankcard : 2
             * kaihu : 2
             * cdcard : 2
             * mobile : 2
             * wenjian : 2
             */

            private int id;
            /**
             * Held as an int: the sample 1530329341 is below Integer.MAX_VALUE (2147483647), but
             * any id past that limit would not fit this field.
             */
            private int recode_id;
            private int uid;
            private String name;
            /**
             * money is a String (sample "2"), so nothing here sums or rounds it; parse it before
             * doing arithmetic.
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
         * Not Serializable, unlike BaoxiaoBean, even though it holds only Strings and an int; id
         * has no key in the sample and stays 0 when never set.
         */
        public static class JiangzheBean {
            /**
             * jiangzhe_name :
             * job : 农民
             * position : 农民
             */

            private String jiangzhe_name;
            private String job;
            private String position;
            private int id;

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
