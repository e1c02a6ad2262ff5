/*
 * The presenter loads one meeting by id and token, and the view receives a MeetInfoModel or a
 * failure message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MeetInfoModel;

public interface MeetInfoContract {

    interface View{
        void Success(MeetInfoModel model);
        void Fail(String msg);
    }

    interface Presenter{

        void getMeetInfo(int meetId,String lotoken);


    }

}
