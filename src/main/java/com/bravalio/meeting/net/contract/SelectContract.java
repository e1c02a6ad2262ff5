/*
 * Pairs one token request with a view that receives a SelectModel or a failure message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.SelectModel;

public interface SelectContract {

    interface View{
        void Success(SelectModel selectModel);

        void Fail(String message);
    }

    interface Presenter{
        void getSelectInfo(String token);
    }

}
