/*
 * The presenter requests a page filtered by type, and the view receives a VideoModel or a failure
 * message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.VideoModel;

public interface ClazzSCContract {

    interface View{
        void Success(VideoModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getSc(int page,int type,String lotoken);

    }

}
