/*
 * Contract for a form screen. The presenter loads a saved record, meeting types, cities and
 * sponsors, uploads files, and saves or creates a meeting from prebuilt bodies. The view receives
 * each reply through the Success overload picked by its model type.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.EmptyModel;
import com.bravalio.meeting.net.model.FileModel;
import com.bravalio.meeting.net.model.GetMeetTypeModel;
import com.bravalio.meeting.net.model.MeetBeiAnDBInfoModel;
import com.bravalio.meeting.net.model.PutCityModel;
import com.bravalio.meeting.net.model.SponsorsModel;

import okhttp3.RequestBody;

public interface PutMeetContract {

    interface View{
        void Success(PutCityModel model);

        void Success(GetMeetTypeModel model);

        void Success(SponsorsModel model);

        /**
         * The FileModel and EmptyModel replies also carry a message, unlike the other model
         * overloads.
         */
        void Success(FileModel model,String msg);

        void Success(EmptyModel model,String msg);

        void Success(MeetBeiAnDBInfoModel model);

        void Success(String msg);

        void Fail(String msg);
    }

    interface Presenter{

        void getBeiAnDaiBanInfo(int id,String lotoken);

        void getMeetType(int id,String lotoken);

        void getCity(String lotoken);

        void getSponsors(String lotoken);

        void fileUpload(RequestBody body);

        void saveMeet(RequestBody body);

        void createMeet(RequestBody body);

    }

}
