/*
 * The presenter requests a page by token, and the view receives a PDFModel or a failure message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.PDFModel;

public interface PDFContract {

    interface View{
        void Success(PDFModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getPDF(int page,String lotoken);

    }

}
