package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

public interface MeetPassContract {

    interface View{
        void Success(MeetListModel model);

        void Success(MeetProjectModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getMeetPassPro(int page,String lotoken);

        /**
         * getMeetPassYiFu and getMeetPassWeiFu share projectId, page, lotoken; the ints swap without a
         * compile error.
         */
        void getMeetPassYiFu(int projectId,int page,String lotoken);

        void getMeetPassWeiFu(int projectId,int page,String lotoken);


    }

}
