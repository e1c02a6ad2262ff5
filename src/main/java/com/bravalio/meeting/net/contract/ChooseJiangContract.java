/*
 * The presenter lists entries, searches them by keyword, or checks a selection against a project.
 * The view gets a model, a model with a message, a bare message, or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.ChooseJiangZheModel;

public interface ChooseJiangContract {

    interface View{
        void Success(ChooseJiangZheModel model);

        void Success(ChooseJiangZheModel model,String msg);

        void Success(String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void getJiangZhe(String lotoken);

        void searchJiangZhe(String keyword,String lotoken);

        void checkJz(String jiangzhe,int projectId,String lotoken);

    }

}
