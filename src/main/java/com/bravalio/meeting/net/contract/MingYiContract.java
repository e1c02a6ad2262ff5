/*
 * The presenter requests a page by token, and the view receives a MingYiModel or a failure
 * message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MingYiModel;

public interface MingYiContract {

    interface View{
        void Success(MingYiModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getMingYi(int page,String lotoken);

    }

}
