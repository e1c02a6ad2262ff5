/*
 * The presenter logs in by phone and password as a person or as a company, and neither call takes
 * a token. The view gets the matching login model or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.LoginCompanyModel;
import com.bravalio.meeting.net.model.LoginPersonageModel;

public interface LoginContract {

    interface View{
        void Success(LoginCompanyModel model);
        void Success(LoginPersonageModel model);
        void Fail(String msg);
    }

    interface Presenter{

        void loginPersonage(String phone,String pwd);

        void loginCompany(String phone,String pwd);

    }


}
