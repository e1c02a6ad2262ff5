/*
 * Wraps one data object of four int counters, each with a plain getter and setter and no other
 * logic.
 */
package com.bravalio.meeting.net.model;

/**
 * Field names match the keys in the sample response below. Keep them in step with it.
 */
public class HyBiaoJiModel {

    /**
     * data : {"daizhixing":38,"daishenhe":0,"yitongguo":0,"weitongguo":0}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole data object; the old counters are not merged into the new ones.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All four counts are primitive ints, so an unset count reads 0, the same as a real zero; the
     * sample has 38 in daizhixing and 0 in the other three.
     */
    public static class DataBean {
        /**
         * daizhixing : 38
         * daishenhe : 0
         * yitongguo : 0
         * weitongguo : 0
         */

        private int daizhixing;
        private int daishenhe;
        private int yitongguo;
        private int weitongguo;

        public int getDaizhixing() {
            return daizhixing;
        }

        public void setDaizhixing(int daizhixing) {
            this.daizhixing = daizhixing;
        }

        public int getDaishenhe() {
            return daishenhe;
        }

        public void setDaishenhe(int daishenhe) {
            this.daishenhe = daishenhe;
        }

        public int getYitongguo() {
            return yitongguo;
        }

        public void setYitongguo(int yitongguo) {
            this.yitongguo = yitongguo;
        }

        public int getWeitongguo() {
            return weitongguo;
        }

        public void setWeitongguo(int weitongguo) {
            this.weitongguo = weitongguo;
        }
    }
}
