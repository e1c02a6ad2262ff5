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

        void getBohuiPro(int meetId,String lotoken);

        /**
         * page and type are adjacent ints; swapping them still compiles, so keep page first.
         */
        void getBohuiList(int page,int type,String lotoken);

    }

}
