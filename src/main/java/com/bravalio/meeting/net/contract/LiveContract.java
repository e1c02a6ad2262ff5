package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.LiveListModel;

public interface LiveContract {

    interface View{
        void Success(LiveListModel model);
        void Fail(String msg);
    }

    interface Presenter{

        /**
         * type and page are adjacent ints, so swapping them still compiles.
         */
        void getLiveList(int type,int page,String lotoken);

    }


}
