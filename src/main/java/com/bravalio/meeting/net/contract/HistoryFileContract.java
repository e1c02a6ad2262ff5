/*
 * The presenter requests a page of files by token, and the view receives a HistoryFileModel or a
 * failure message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.HistoryFileModel;

public interface HistoryFileContract {

    interface View{
        void Success(HistoryFileModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getFileList(int page,String lotoken);

    }

}
