/*
 * Holds one account record as private fields with getters and no setters; no code in the class
 * assigns them, so they keep their defaults unless set reflectively.
 */
package com.bravalio.meeting.net.model;

public class LoginCompanyModel {

    private int id;
    private int type;
    private String name;
    private String password;
    private String phone;
    private int auth;
    /**
     * Typed Object, so its runtime type is whatever was stored, possibly null; check it with
     * instanceof before casting.
     */
    private Object update_time;
    private String create_time;

    /**
     * Some getters come before their field declarations; Java resolves field names across the
     * whole class, so this order changes nothing.
     */
    public String getZhang() {
        return zhang;
    }

    private String zhang;
    /**
     * mobile and phone are separate fields with separate getters; reading one never falls back to
     * the other.
     */
    private String mobile;
    private String company;
    private String linkman;
    private String position;

    public String getLotoken() {
        return lotoken;
    }

    private String lotoken;

    public String getUserid() {
        return userid;
    }

    private String userid;
    private String address;
    private String logo;

    public String getMobile() {
        return mobile;
    }

    public String getCompany() {
        return company;
    }

    public String getLogo() {
        return logo;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getAddress() {
        return address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public String getPassword() {
        return password;
    }

    public String getPosition() {
        return position;
    }

    public int getAuth() {
        return auth;
    }

    public int getType() {
        return type;
    }

}
