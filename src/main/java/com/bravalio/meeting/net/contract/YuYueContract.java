package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.QuDaoModel;

public interface YuYueContract {

    interface View {
        void Success(QuDaoModel model);

        void Success(String message);

        void Fail(String msg);
    }

    interface Presenter {

        void getYuYueNum(String token);

        void yuyueMeet(String name,String startTime,String endTime,String address,int people,String city,String token);

        /**
         * The argument order differs from yuyueMeet: people comes before address, meetid is a
         * String, and district is extra.
         */
        void xiugaiMeet(String meetid,String name,String startTime,String endTime,int people,String address,String city,String district,String token);
    }
}
