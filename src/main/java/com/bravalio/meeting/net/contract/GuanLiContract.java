/*
 * The presenter pages a list or deletes one entry by string id. The view gets the GuanLiModel, a
 * message, or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.GuanLiModel;

public interface GuanLiContract {

    interface View{
        void Success(GuanLiModel model);

        void Success(String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void getJzList(int page,String lotoken);

        void delJz(String id,String lotoken);

    }

}
