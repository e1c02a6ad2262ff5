/*
 * Paged voice request by page number and token; the view receives a VoiceModel or a message.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.VoiceModel;

public interface VoiceContract {

    interface View{
        void Success (VoiceModel model);

        void Fail(String msg);
    }

    interface Presenter{

        void getVoice(int page,String token);

    }
}
