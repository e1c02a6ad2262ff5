/*
 * The presenter uploads an image body or submits feedback text with an image string and a type.
 * The view gets a FileModel, a message, or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.FileModel;

import okhttp3.RequestBody;

public interface FeedbackContract {

    interface View{
        void Success(FileModel model);

        void Success(String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void putImage(RequestBody body);

        void putFeedback(String mobile,String text,String img,int type,String lotoken);

    }


}
