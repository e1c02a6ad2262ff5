/*
 * Holds a paged response: data is a DataBeanX with paging counters and a list of records, and each
 * record is a DataBean with ids, URLs, times and login fields stored as plain values. The wrapper
 * and DataBeanX have getters only, while most DataBean fields also have setters, so records can be
 * edited after they are read but page values cannot. DataBean is the only Serializable class here,
 * so single records can be serialized but the page cannot.
 */
package com.bravalio.meeting.net.model;

import java.io.Serializable;
import java.util.List;

public class LiveListModel {

    /**
     * Stays null until filled, and getData returns it directly, so callers must check for null
     * before reading paging values.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Its list field is also named data, so a record is reached as getData().getData().get(i).
     */
    public static class DataBeanX {
        /**
         * total, per_page, current_page and last_page are ints with no setters; each reads 0 when
         * never set.
         */
        private int total;
        private int per_page;
        private int current_page;
        private int last_page;
        /**
         * Stays null rather than empty when never set; check for null before calling size or
         * iterating.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Serializable without a serialVersionUID; every field is an int or a String, so a whole
         * record serializes, but adding or removing a field changes the computed id, and older
         * serialized copies then stop reading back.
         */
        public static class DataBean implements Serializable {
            private int id;
            private int uid;
            private String file;
            private String confName;
            private String userId;
            private String meetingNo;
            /**
             * type is a String, not an int, so compare it with equals rather than ==.
             */
            private String type;
            private String login_name;
            private String login_pwd;
            private String startUrl;
            private String joinUrl;
            private String hostStartUrl;
            private String liveUrl;
            /**
             * streamUrl and stream_url are two separate fields with their own getters and setters;
             * setting one leaves the other unchanged, so read whichever one the response fills.
             */
            private String streamUrl;
            private String stream_url;
            private String mobile_url;
            /**
             * startTime, endTime and duration are raw Strings with no parsing or checks, so any
             * time arithmetic needs conversion first.
             */
            private String startTime;
            private String endTime;
            private String duration;
            private String token;
            private String hostKey;
            private String hostId;
            private String huiyiid;
            private String erweima;
            private String muduid;

            /**
             * file, erweima, hostId and token have getters but no setters, unlike the other fields
             * of this record.
             */
            public String getFile() {
                return file;
            }

            public String getErweima() {
                return erweima;
            }

            public String getHostId() {
                return hostId;
            }

            public String getToken() {
                return token;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getMeetingNo() {
                return meetingNo;
            }

            public void setMeetingNo(String meetingNo) {
                this.meetingNo = meetingNo;
            }

            public String getHostStartUrl() {
                return hostStartUrl;
            }

            public void setHostStartUrl(String hostStartUrl) {
                this.hostStartUrl = hostStartUrl;
            }

            public String getHuiyiid() {
                return huiyiid;
            }

            public void setHuiyiid(String huiyiid) {
                this.huiyiid = huiyiid;
            }

            public String getConfName() {
                return confName;
            }

            public void setConfName(String confName) {
                this.confName = confName;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getHostKey() {
                return hostKey;
            }

            public void setHostKey(String hostKey) {
                this.hostKey = hostKey;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLogin_name() {
                return login_name;
            }

            public void setLogin_name(String login_name) {
                this.login_name = login_name;
            }

            public String getJoinUrl() {
                return joinUrl;
            }

            public void setJoinUrl(String joinUrl) {
                this.joinUrl = joinUrl;
            }

            public String getLogin_pwd() {
                return login_pwd;
            }

            public void setLogin_pwd(String login_pwd) {
                this.login_pwd = login_pwd;
            }

            public String getLiveUrl() {
                return liveUrl;
            }

            public void setLiveUrl(String liveUrl) {
                this.liveUrl = liveUrl;
            }

            public String getStreamUrl() {
                return streamUrl;
            }

            public void setStreamUrl(String streamUrl) {
                this.streamUrl = streamUrl;
            }

            public String getStream_url() {
                return stream_url;
            }

            public void setStream_url(String stream_url) {
                this.stream_url = stream_url;
            }

            public String getStartUrl() {
                return startUrl;
            }

            public void setStartUrl(String startUrl) {
                this.startUrl = startUrl;
            }

            public String getMobile_url() {
                return mobile_url;
            }

            public void setMobile_url(String mobile_url) {
                this.mobile_url = mobile_url;
            }

            public String getMuduid() {
                return muduid;
            }

            public void setMuduid(String muduid) {
                this.muduid = muduid;
            }
        }
    }
}
