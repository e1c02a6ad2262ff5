package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

public interface BeiAnPassContract {

    interface View{
        void Success(MeetProjectModel model);

        void Success(BeiAntListModel model);

        void Fail(String msg);
    }

    interface Presenter{

        /**
         * Takes only a page, unlike getPassList, which also takes a projectId.
         */
        void getPassPro(int page,String lotoken);

        void getPassList(int projectId,int page,String lotoken);

    }

}
