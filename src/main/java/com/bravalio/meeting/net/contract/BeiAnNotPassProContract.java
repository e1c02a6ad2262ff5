package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

public interface BeiAnNotPassProContract {

    interface View{
        void Success(MeetProjectModel model);

        void Success(BeiAntListModel model);

        void Fail(String msg);
    }

    interface Presenter{

        /**
         * getBeiBoHui and getDaiShenHe share the order page, type, lotoken; both are ints, so the
         * order is unchecked.
         */
        void getBeiBoHui(int page,int type,String lotoken);

        void getDaiShenHe(int page,int type,String lotoken);

        void getNotPassPro(int meetId,String lotoken);

    }

}
