/*
 * Declares registration traffic: the presenter sends two sign-up forms, a position lookup by id, a
 * city list request and a phone code request, and the view gets typed results or a failure
 * message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.CityModel;
import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.PositionModel;
import com.bravalio.meeting.net.model.RegisterCModel;

public interface RegisterContract {

    interface View {
        void Success(RegisterCModel model, String msg);

        /**
         * A bare Success(null) does not compile here because it matches several overloads; cast
         * the argument to pick one.
         */
        void Success(PositionModel model);

        void Success(CityModel model);

        void Success(EmptyModel model, String msg);

        void Fail(String msg);
    }

    interface Presenter {

        void registerP(String openid, String img, String nickname, String jobcard, String name,String keshi, String position,String company,String city,String phone,String password,String code);

        void registerC(String name, String mobile, String city, String duties,String code, String password,int cId);

        void getPosition(int id);

        void getCity();

        void getCode(String phone);
    }
}
