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
         * getBeiBoHui and getDaiShenHe share the order projectId, page, lotoken; both are ints, so the
         * order is unchecked.
         */
        void getBeiBoHui(int projectId,int page,String lotoken);

        void getDaiShenHe(int projectId,int page,String lotoken);

        void getNotPassPro(int page,String lotoken);

    }

}
