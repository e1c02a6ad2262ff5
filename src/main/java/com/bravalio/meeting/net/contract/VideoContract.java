/*
 * Paged video request by page number and token; the view receives a VideoModel or a message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.VideoModel;

public interface VideoContract {

    interface View{
        void Success(VideoModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getVideo(int page,String token);
    }
}
