/*
 * The presenter loads one record by id and token, and the view receives a MingYiInfoModel or a
 * failure message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MingYiInfoModel;

public interface MingYiInfoContract {

    interface View{
        void Success(MingYiInfoModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getMingYiInfo(int id,String lotoken);

    }

}
