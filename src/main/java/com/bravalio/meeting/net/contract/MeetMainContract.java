/*
 * The presenter fetches two kinds of marker data by token. The view gets a BaBiaoJiModel or a
 * HyBiaoJiModel through separate Success overloads, or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.BaBiaoJiModel;
import com.bravalio.meeting.net.model.HyBiaoJiModel;

public interface MeetMainContract {

    interface View{
        void Success(BaBiaoJiModel model);

        void Success(HyBiaoJiModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getBaBiaoJi(String lotoken);

        void getHyBiaoJi(String lotoken);

    }

}
