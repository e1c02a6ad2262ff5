/*
 * Pairs a title with a list of LiuLanModel.DataBeanX.DataBean items, both fixed at construction
 * because there are no setters. The list reference is stored as given, not copied.
 */
package com.bravalio.meeting.net.model;

import java.util.List;

public class MyLiuLanModel {
    private String mTitle;
    private List<LiuLanModel.DataBeanX.DataBean> mDataBeans;

    public MyLiuLanModel(String title, List<LiuLanModel.DataBeanX.DataBean> dataBeans) {
        mTitle = title;
        mDataBeans = dataBeans;
    }

    public String getmTitle() {
        return mTitle;
    }



    public List<LiuLanModel.DataBeanX.DataBean> getmDataBeans() {
        return mDataBeans;
    }


}
