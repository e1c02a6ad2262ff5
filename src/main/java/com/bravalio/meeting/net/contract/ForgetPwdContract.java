/*
 * The presenter requests a code for a phone, then resets the password with the phone, code and new
 * password, and neither call takes a token. The view gets each result with a message, or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.ForgetPwdModel;

public interface ForgetPwdContract {

    interface View{
        void Success(ForgetPwdModel model,String msg);

        void Success(EmptyModel model,String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void getCode(String phone);

        void forgetPwd(String phone,String code,String newPwd);

    }


}
