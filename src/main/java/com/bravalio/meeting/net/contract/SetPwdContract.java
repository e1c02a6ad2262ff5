/*
 * Presenter sends old and new password with a token; the view receives messages only.
 */
package com.bravalio.meeting.net.contract;

public interface SetPwdContract {

    interface View{
        void Success(String message);

        void Fail(String message);

    }

    interface Presenter{
        void changedPed(String oldPwd,String newPwd,String token);
    }
}
