/*
 * Flat model with no data wrapper: name, company, mobile, lotoken, type and img are read from
 * whichever object it is parsed from.
 */
package com.bravalio.meeting.net.model;

public class LoginPersonageModel {

    private String name;
    private String company;
    private String mobile;
    private String lotoken;
    /**
     * Int, so a missing key reads as 0.
     */
    private int type;
    private String img;

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLotoken() {
        return lotoken;
    }

    public int getType() {
        return type;
    }

    public String getImg() {
        return img;
    }
}
