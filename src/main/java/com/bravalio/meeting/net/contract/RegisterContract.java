package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.CityModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.PositionModel;
import com.bravalio.meeting.net.model.RegisterCModel;

/**
 * Screens that register through this contract must implement every View callback below.
 */
public interface RegisterContract {

    /**
     * Each result type has its own Success overload, and Fail carries only a message.
     */
    interface View {
        void Success(RegisterCModel model, String msg);

        void Success(PositionModel model);

        void Success(CityModel model);

        void Success(EmptyModel model, String msg);

        void Fail(String msg);
    }

    interface Presenter {

        /**
         * All twelve parameters are Strings, so a swapped argument still compiles. Keep the
         * declared order exactly.
         */
        void registerP(String name, String org, String zhiwei, String phhone, String email,String code, String password,String hangye,String shengshi,String dis,String cardid,String other);

        void registerC(String name, String org, String phhone, String address,String code, String password,int type);

        void getPosition(int id);

        void getCity();

        void getCode(String phone);
    }
}
