package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.JiangZheMoneyModel;

public interface ServiceFeeContract {

    interface View{
        void Success(JiangZheMoneyModel moneyModel);

        void Fail(String message);
    }

    interface Presenter{

        /**
         * Needs both the jiangzhe id and the recode id. The answer comes back as a
         * JiangZheMoneyModel.
         */
        void getMoneyJz(int jiangId,int recodeId,String token);

    }
}
