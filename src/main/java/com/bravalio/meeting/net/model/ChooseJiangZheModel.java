package com.bravalio.meeting.net.model;

import java.util.List;

/**
 * Response whose data key is itself the array of rows, with no wrapping object, so rows come from
 * getData() directly; each row has an int id and four strings.
 */
public class ChooseJiangZheModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String j_name;
        private String job;
        private String position;
        private String sheng;
        /**
         * Parsed as false when the key is absent; setChoose lets code mark a row chosen in place.
         */
        private boolean choose;

        public int getId() {
            return id;
        }

        public String getJ_name() {
            return j_name;
        }

        public String getJob() {
            return job;
        }

        public String getPosition() {
            return position;
        }

        public String getSheng() {
            return sheng;
        }

        public boolean getChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
