/*
 * Response whose data object wraps a data array of Serializable rows, reached through
 * getData().getData(). Each row carries an int meeting_id, date, time and address strings, int
 * state and pay codes, and a jiangzhe list whose entries mix parsed fields with four fields that
 * have setters and can be filled by code after parsing.
 */
package com.bravalio.meeting.net.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeetListModel {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Serializable, and so is JiangzheBean, so a row with its jiangzhe list can be serialized
         * together; a non-serializable entry type would make that throw.
         */
        public static class DataBean implements Serializable {

            private int meeting_id;
            private String create_time;
            private String start_date;
            private String start_time;
            private String end_time;
            private String address;
            private int s_state;
            private int state;
            private int pay;
            /**
             * Null when the key is absent, so iterating it needs a null check.
             */
            private List<JiangzheBean> jiangzhe;

            public int getMeeting_id() {
                return meeting_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getAddress() {
                return address;
            }

            public int getS_state() {
                return s_state;
            }

            public int getState() {
                return state;
            }

            public int getPay() {
                return pay;
            }

            public List<JiangzheBean> getJiangzhe() {
                return jiangzhe;
            }

            public static class JiangzheBean implements Serializable {

                private int id;
                private String jiangzhe_name;
                /**
                 * Start as empty lists: Gson builds the entry through its no-arg constructor,
                 * which runs these initializers, so they stay empty rather than null when the keys
                 * are absent; an explicit JSON null still replaces them.
                 */
                private List<String> strings = new ArrayList<>();
                private List<String> typeList = new ArrayList<>();
                private String fileUrl;
                private String wenjianType;

                public int getId() {
                    return id;
                }

                public String getJiangzhe_name() {
                    return jiangzhe_name;
                }

                public List<String> getStrings() {
                    return strings;
                }

                /**
                 * Stores the given list itself, not a copy, so later changes through the caller's
                 * reference show here.
                 */
                public void setStrings(List<String> strings) {
                    this.strings = strings;
                }

                public List<String> getTypeList() {
                    return typeList;
                }

                public void setTypeList(List<String> typeList) {
                    this.typeList = typeList;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getWenjianType() {
                    return wenjianType;
                }

                public void setWenjianType(String wenjianType) {
                    this.wenjianType = wenjianType;
                }
            }
        }
    }
}
