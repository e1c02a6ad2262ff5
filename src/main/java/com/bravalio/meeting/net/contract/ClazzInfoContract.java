package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.ClazzInfoModel;

public interface ClazzInfoContract {

    interface View{
        void Success(ClazzInfoModel model);

        void Success(String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void getClazzInfo(int id,int type,String lotoken);

        /**
         * type, cId and jId are adjacent ints; a swapped pair still compiles.
         */
        void shoucang(int type,int cId,int jId,String lotoken);

    }

}
