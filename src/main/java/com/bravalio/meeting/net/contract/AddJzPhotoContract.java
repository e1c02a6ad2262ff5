/*
 * The presenter uploads an image as a prebuilt request body, and the view receives the resulting
 * FileModel or a failure message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.FileModel;

import okhttp3.RequestBody;

public interface AddJzPhotoContract {

    interface View{
        void Success(FileModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void putImage(RequestBody body);

    }



}
