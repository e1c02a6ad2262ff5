package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

public interface HuiYiDaiBanContract {

    interface View{
        void Success(MeetProjectModel model);

        void Success(MeetListModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getMeetProList(int meetId,String lotoken);

        /**
         * page and type are adjacent ints; swapping them compiles silently, so keep page first.
         */
        void getMeetList(int page,int type,String lotoken);

    }

}
