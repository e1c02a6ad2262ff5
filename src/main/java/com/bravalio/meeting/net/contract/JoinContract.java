/*
 * The presenter submits a prebuilt request body to join, and the view gets an EmptyModel or a
 * failure message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.EmptyModel;

import okhttp3.RequestBody;

public interface JoinContract {

    interface View{
        void Success(EmptyModel model);
        void Fail(String msg);
    }

    interface Presenter{

        void joinMeet(RequestBody body);

    }


}
