/*
 * Declares booking calls: a token count request, a meeting booking and its edit; the view receives
 * a QuDaoModel, a message or a failure.
 */
package com.bravalio.meeting.net.contract;

import com.bravalio.meeting.net.model.QuDaoModel;

public interface YuYueContract {

    interface View {
        void Success(QuDaoModel model);

        /**
         * Shares its String parameter with Fail, so only the method name separates success from
         * failure.
         */
        void Success(String message);

        void Fail(String msg);
    }

    interface Presenter {

        void getYuYueNum(String token);

        void yuyueMeet(String name,String hostKey,String dateTime,String duration,int type,String loginName,String token);

        /**
         * Takes yuyueMeet's arguments with confId and streamUrl added before the token.
         */
        void xiugaiMeet(String name,String hostKey,String dateTime,String duration,int type,String loginName,String confId,String streamUrl,String token);
    }
}
