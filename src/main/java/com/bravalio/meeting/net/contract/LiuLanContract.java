/*
 * The presenter requests a page filtered by type, with the token placed before type. The view gets
 * a LiuLanModel or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.LiuLanModel;

public interface LiuLanContract {

    interface View{
        void Success(LiuLanModel model);
        void Fail(String msg);
    }

    interface Presenter{

        void getLiuLan(int page,String lotoken,int type);

    }


}
