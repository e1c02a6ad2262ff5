/*
 * Two presenter calls page different lists by token, yet both report through the same PDFModel
 * Success or through Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.PDFModel;

public interface PDFclazzContract {

    interface View{
        void Success(PDFModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getTs(int page,String lotoken);

        void getJx(int page,String lotoken);

    }

}
