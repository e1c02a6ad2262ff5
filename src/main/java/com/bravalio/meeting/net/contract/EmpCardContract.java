/*
 * The presenter uploads a card image body and compares a card photo with a face photo. The view
 * gets a FileModel, a message, or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.FileModel;

import okhttp3.RequestBody;

public interface EmpCardContract {

    interface View{
        void Success(FileModel model);

        void Success(String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void putIdCard(RequestBody body);

        void faceDuiBi(String cardPhoto,String facePhoto);

    }


}
