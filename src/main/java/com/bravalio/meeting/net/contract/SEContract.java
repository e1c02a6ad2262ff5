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
         * All three calls share one argument list: project name, project id and token.
         */
        void getScreenTs(String projectName, int project_id, String token);

        void getScreenJx(String projectName, int project_id, String token);

        void getScreenVideo(String projectName, int project_id, String token);
    }
}
