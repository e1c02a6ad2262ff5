/*
 * The presenter fetches a page of bills or one bill by id, and the view gets the matching Success
 * overload or Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.BillInfoModel;
import com.bravalio.meeting.net.model.BillModel;

public interface BillContract {

    interface View{
        void Success(BillModel model);

        void Success(BillInfoModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getBillList(int page,String lotoken);

        void getBillInfo(int id,String lotoken);

    }

}
