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
         * Takes a single meetId, unlike getPassList, which pages by page and type.
         */
        void getPassPro(int meetId,String lotoken);

        void getPassList(int page,int type,String lotoken);

    }

}
