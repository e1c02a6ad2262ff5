package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

public interface MeetBohuiContract {

    interface View{
        void Success(MeetProjectModel model);

        void Success(MeetListModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getBohuiPro(int page,String lotoken);

        /**
         * projectId and page are adjacent ints; swapping them still compiles, so keep projectId first.
         */
        void getBohuiList(int projectId,int page,String lotoken);

    }

}
