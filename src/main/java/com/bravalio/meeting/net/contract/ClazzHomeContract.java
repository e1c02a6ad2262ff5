/*
 * The presenter loads home data by token, and the view receives the ClazzMainModel or a failure
 * message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.ClazzMainModel;

public interface ClazzHomeContract {

    interface View{
        void Success(ClazzMainModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void homeDate(String token);

    }

}
