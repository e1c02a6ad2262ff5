package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.JiangZheMoneyModel;

public interface ServiceFeeContract {

    interface View{
        void Success(JiangZheMoneyModel moneyModel);

        void Fail(String message);
    }

    interface Presenter{

        /**
         * Needs both the meeting id and jiangzhe_id. The answer comes back as a
         * JiangZheMoneyModel.
         */
        void getMoneyJz(int meeting_id,int jiangzhe_id,String token);

    }
}
