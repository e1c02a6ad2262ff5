/*
 * The presenter requests mail data by token, and the view receives a MailModel or a failure
 * message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MailModel;

public interface MailContract {

    interface View{
        void Success(MailModel model);
        void Fail(String msg);
    }

    interface Presenter{

        void getMail(String lotoken);

    }


}
