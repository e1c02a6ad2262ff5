package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.FileModel;

import okhttp3.RequestBody;

public interface MeetManagerContract {

    interface View{

        void Success(FileModel model);

        void Success(String msg);

        void Success(EmptyModel model,String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void loadImage(RequestBody body);

        void jieshuMeet(RequestBody body);

        /**
         * webinarId, loginName and lotoken are all Strings, so the compiler won't catch them swapped.
         */
        void quxiaoMeet(String webinarId,String loginName,String lotoken);

        void upbanner(RequestBody body);




    }

}
