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

        void getMeetProList(int page,String lotoken);

        /**
         * projectId and page are adjacent ints; swapping them compiles silently, so keep projectId first.
         */
        void getMeetList(int projectId,int page,String lotoken);

    }

}
