/*
 * One view serves both token requests, receiving an UpDateModel, an EmptyModel or a failure
 * message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.UpDateModel;

public interface UpDateContract {

    interface View{
        void Success(UpDateModel model);

        void Success(EmptyModel emptyModel);

        void Fail(String message);
    }

    interface Presenter{
        void upDateApp(String token);

        void zhuXiao(String phone,String token);
    }
}
