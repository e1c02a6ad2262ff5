/*
 * The presenter checks for an app update and fetches messages by token. The view gets an
 * UpDateModel or a MainMeetModel through matching Success overloads, or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MainMeetModel;
import com.bravalio.meeting.net.model.UpDateModel;

public interface MainMeetContract {

    interface View{
        void Success(UpDateModel model);

        void Success(MainMeetModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void upDateApp(String lotoken);

        void getMessage(String lotoken);

    }

}
