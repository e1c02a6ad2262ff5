/*
 * The presenter loads cities or submits a new entry, and the view gets each result through an
 * overloaded Success or through Fail.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.AddJiangZheModel;
import com.bravalio.meeting.net.model.CityModel;

public interface AddJiangZheContract {

    interface View{

        void Success(CityModel model);

        void Success(AddJiangZheModel model,String msg);

        void Fail(String msg);

    }

    interface Presenter{

        void getCity(String lotoken);

        /**
         * All five parameters are Strings, so swapped arguments still compile.
         */
        void addJiangZhe(String sheng,String job,String position,String jName,String lotoken);

    }


}
