/*
 * The presenter requests a page by token, and the view receives a VideoModel or a failure message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.VideoModel;

public interface DianBoContract {

    interface View{
        void Success(VideoModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getDianBo(int page,String lotoken);

    }

}
