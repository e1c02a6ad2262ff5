package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.BeiAnInfoModel;
import com.bravalio.meeting.net.model.JiangZheMoneyModel;

public interface BeiAnCheckInfoContract {

    interface View{
        void Success(BeiAnInfoModel model);

        void Success(JiangZheMoneyModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getDaiShenHeInfo(int id,String lotoken);

        void getBianGengInfo(int id,String lotoken);

        void getQuXiaoInfo(int id,String lotoken);

        /**
         * jiangId and recodeId are adjacent ints; swapping them still compiles, so keep jiangId first.
         */
        void getMoneyJz(int jiangId,int recodeId,String lotoken);

    }

}
