/*
 * View-presenter contract for editing one record. The presenter loads details, meeting types,
 * cities and sponsors, uploads files, submits changes and cancels. The view receives each reply
 * through the Success overload that matches the model's type.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.BeiAnInfoModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.GetMeetTypeModel;
import com.bravalio.meeting.net.model.PutCityModel;
import com.bravalio.meeting.net.model.SponsorsModel;

import okhttp3.RequestBody;

public interface BeiAnChangeInfoContract {

    interface View{
        void Success(BeiAnInfoModel model);

        void Success(GetMeetTypeModel model);

        void Success(PutCityModel model);

        void Success(SponsorsModel model);

        void Success(FileModel model,String msg);

        void Success(String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void getBoHuiInfo(int id,String lotoken);

        void getTongguoInfo(int id,String lotoken);

        void getMeetType(int id,String lotoken);

        void getCity(String lotoken);

        void getSponsors(String lotoken);

        void fileUpload(RequestBody body);

        /**
         * biangengPut and bohuiPut take the whole form as a prebuilt RequestBody, so the caller
         * sets every field name.
         */
        void biangengPut(RequestBody body);

        void bohuiPut(RequestBody body);

        void cancelMeet(int id,String lotoken);

    }

}
