package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.LiveListModel;

public interface LiveContract {

    interface View{
        void Success(LiveListModel model);
        void Fail(String msg);
    }

    interface Presenter{

        /**
         * page and type are adjacent ints, so swapping them still compiles.
         */
        void getLiveList(int page,int type,String lotoken);

    }


}
