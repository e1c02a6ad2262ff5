/*
 * The presenter loads one meeting by id, uploads an image, and sends two kinds of meeting forms as
 * prebuilt request bodies. The view gets a MeetInfoModel, a FileModel, a message, or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.MeetInfoModel;

import okhttp3.RequestBody;

public interface MeetZhiXingContract {

    interface View{
        void Success(MeetInfoModel model);

        void Success(FileModel model);

        void Success(String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void getMeetInfo(int meetId,String lotoken);

        void daiBanMeet(RequestBody body);

        void putImage(RequestBody body);

        void creatMeet(RequestBody body);

    }

}
