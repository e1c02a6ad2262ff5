/*
 * The presenter requests about data by token, and the view then gets either the model or a failure
 * message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.AboutModel;

public interface AboutContract {

    interface View{
        void Success(AboutModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void myAbout(String lotoken);
    }

}
