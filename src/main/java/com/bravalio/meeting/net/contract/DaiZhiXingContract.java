package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

public interface DaiZhiXingContract {

    interface View{
        void Success(MeetProjectModel model);

        void Success(MeetListModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getDaiZHiXing(int page,String lotoken);

        /**
         * projectId and page are adjacent ints; the compiler won't catch them swapped.
         */
        void getDaiZHiXingList(int projectId,int page,String lotoken);

    }

}
