/*
 * Presenter requests a phone code and updates the phone; the view receives plain string outcomes.
 */
package com.bravalio.meeting.net.contract;

public interface SetPhoneContract {

    interface View{
        void Success(String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void getCode(String phone);

        void upDatePhone(String phone,String code,String token);

    }
}
