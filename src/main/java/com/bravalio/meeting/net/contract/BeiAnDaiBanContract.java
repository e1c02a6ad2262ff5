package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

public interface BeiAnDaiBanContract {

    interface View{
        void Success(MeetProjectModel model);

        void Success(BeiAntListModel model);

        void Fail(String msg);
    }

    interface Presenter{

        /**
         * page and projectId are adjacent ints, so the compiler won't catch them swapped.
         */
        void getBeiAnMett(int page,int projectId,String lotoken);

        void getRecodelist(int page,String lotoken);

    }

}
