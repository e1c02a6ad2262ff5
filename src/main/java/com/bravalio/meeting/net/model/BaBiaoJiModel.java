package com.bravalio.meeting.net.model;

/**
 * Field names match the keys in the sample response below. Keep them in step when the response
 * changes.
 */
public class BaBiaoJiModel {

    /**
     * data : {"weitongguo":0,"yitongguo":0,"borq":47}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * weitongguo : 0
         * yitongguo : 0
         * borq : 47
         */

        private int weitongguo;
        /**
         * Counts are primitive int, so an unset count reads as 0, never null.
         */
        private int yitongguo;
        private int borq;

        public int getWeitongguo() {
            return weitongguo;
        }

        public void setWeitongguo(int weitongguo) {
            this.weitongguo = weitongguo;
        }

        public int getYitongguo() {
            return yitongguo;
        }

        public void setYitongguo(int yitongguo) {
            this.yitongguo = yitongguo;
        }

        public int getBorq() {
            return borq;
        }

        public void setBorq(int borq) {
            this.borq = borq;
        }
    }
}
