/*
 * The presenter loads either a page of projects or a page of one project's items. The view gets
 * each list through its type-specific Success overload, or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MeetListModel;
import com.bravalio.meeting.net.model.MeetProjectModel;

public interface DaiShenHeContract {

    interface View{
        void Success(MeetProjectModel model);
        void Success(MeetListModel model);
        void Fail(String msg);
    }

    interface Presenter{

        void getDaiShenHePro(int page,String lotoken);

        void getDaiShenHeList(int projectId,int page,String lotoken);


    }

}
