package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.ProjectModel;

public interface PutMeetListContract {

    interface View{
        void Success(ProjectModel model,String msg);

        void Fail(String msg);
    }

    interface Presenter{

        /**
         * keyword is an int here, not a String.
         */
        void getProject(int keyword,String lotoken);

    }

}
