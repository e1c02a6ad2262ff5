/*
 * The presenter requests a page of messages by token, and the view receives a MessageModel or a
 * failure message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MessageModel;

public interface MessageContract {

    interface View{
        void Success(MessageModel model);
        void Fail(String msg);
    }

    interface Presenter{

        void getMessageList(int page,String lotoken);

    }


}
