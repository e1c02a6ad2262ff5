/*
 * Response whose data object carries six strings for one record, among them money, bankcard and
 * mobile.
 */
package com.bravalio.meeting.net.model;

public class JiangZheMoneyModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String jiangzhe_name;
        /**
         * Kept as a string, so any arithmetic needs parsing first, and a missing key gives null
         * rather than 0.
         */
        private String money;
        private String bankcard;
        private String kaihu;
        private String cdcard;
        private String mobile;

        public String getJiangzhe_name() {
            return jiangzhe_name;
        }

        public String getMoney() {
            return money;
        }

        public String getBankcard() {
            return bankcard;
        }

        public String getKaihu() {
            return kaihu;
        }

        public String getCdcard() {
            return cdcard;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
