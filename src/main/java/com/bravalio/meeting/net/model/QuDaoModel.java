/*
 * Response whose data key is an array of rows that each carry one loginname string.
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class QuDaoModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String loginname;

        public String getLoginname() {
            return loginname;
        }
    }
}
