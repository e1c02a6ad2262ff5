package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.PDFModel;
import com.bravalio.meeting.net.model.VideoModel;

public interface SEContract {

    interface View {
        void Success(PDFModel model);

        void Success(VideoModel model);

        void Fail(String msg);
    }

    interface Presenter {

        /**
         * All three calls share one argument list: search name, page and token.
         */
        void getScreenTs(String name, int page, String token);

        void getScreenJx(String name, int page, String token);

        void getScreenVideo(String name, int page, String token);
    }
}
