package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.BeiAntListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

public interface BeiAnBianOrQuContract {

    interface View{
        void Success(MeetProjectModel model);

        void Success(BeiAntListModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getBianAndQu(int page,String lotoken);

        /**
         * projectId and page are adjacent ints, so swapping them compiles silently; getQuList uses
         * the same order.
         */
        void getBianList(int projectId,int page,String lotoken);

        void getQuList(int projectId,int page,String lotoken);

    }


}
