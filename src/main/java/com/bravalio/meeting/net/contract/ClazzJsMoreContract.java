package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.MingYiModel;

public interface ClazzJsMoreContract {

    interface View{
        void Success(MingYiModel model);

        void Fail(String msg);
    }

    interface Presenter{

        /**
         * name and lotoken are both Strings, so their order is unchecked by the compiler.
         */
        void getScreenJs(int page,String name,String lotoken);

    }

}
