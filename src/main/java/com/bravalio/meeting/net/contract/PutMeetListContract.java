/*
 * The presenter requests a page of projects by token, and the view gets a ProjectModel with a
 * message, or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.ProjectModel;

public interface PutMeetListContract {

    interface View{
        void Success(ProjectModel model,String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void getProject(int page,String lotoken);

    }

}
