/*
 * The presenter loads one meeting by id, uploads an image, or submits an edited meeting as a
 * prebuilt body. The view gets the MeetInfoModel, a FileModel, a message, or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.MeetInfoModel;

import okhttp3.RequestBody;

public interface MeetBHInfoContract {

    interface View{
        void Success(MeetInfoModel model);

        void Success(String msg);

        void Success(FileModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getMeetInfo(int meetId,String lotoken);

        void updateMeet(RequestBody body);

        void putImage(RequestBody body);
    }

}
