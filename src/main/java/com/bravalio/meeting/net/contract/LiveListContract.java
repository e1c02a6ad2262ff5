/*
 * The presenter requests a page of live entries filtered by type, and the view receives a
 * LiveListModel or a failure message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.LiveListModel;

public interface LiveListContract {

    interface View{
        void Success(LiveListModel model);

        void Fail(String msg);
    }

    interface Presenter{

        /**
         * Same signature as LiveContract.Presenter.getLiveList: type, page, then lotoken.
         */
        void getLiveList(int type,int page,String lotoken);


    }

}
