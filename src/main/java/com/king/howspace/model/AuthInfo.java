/*
 * Plain data holder for a vehicle and identity verification record. It has one getter and one
 * setter per field and no logic.
 */
package com.king.howspace.model;

public class AuthInfo {
    /**
     * car_id and id are separate ints, and both read as 0 until set.
     */
    private int car_id;
    private int id;
    /**
     * Audit state as the proof screen reads it: 1 pending, 2 rejected, 3 approved. audit_note
     * carries the accompanying text.
     */
    private int audit;
    private String audit_note;
    private String car_code;
    private String car_title;
    private String car_color;
    /**
     * The five photo fields hold URL strings and are null until set.
     */
    private String car_photo_url;
    private String car_license_photo_url;
    private String driving_license_photo_url;
    private String idcard_front_photo_url;
    private String idcard_back_photo_url;

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public String getAudit_note() {
        return audit_note;
    }

    public void setAudit_note(String audit_note) {
        this.audit_note = audit_note;
    }

    public String getCar_code() {
        return car_code;
    }

    public void setCar_code(String car_code) {
        this.car_code = car_code;
    }

    public String getCar_title() {
        return car_title;
    }

    public void setCar_title(String car_title) {
        this.car_title = car_title;
    }

    public String getCar_color() {
        return car_color;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public String getCar_photo_url() {
        return car_photo_url;
    }

    public void setCar_photo_url(String car_photo_url) {
        this.car_photo_url = car_photo_url;
    }

    public String getCar_license_photo_url() {
        return car_license_photo_url;
    }

    public void setCar_license_photo_url(String car_license_photo_url) {
        this.car_license_photo_url = car_license_photo_url;
    }

    public String getDriving_license_photo_url() {
        return driving_license_photo_url;
    }

    public void setDriving_license_photo_url(String driving_license_photo_url) {
        this.driving_license_photo_url = driving_license_photo_url;
    }

    public String getIdcard_front_photo_url() {
        return idcard_front_photo_url;
    }

    public void setIdcard_front_photo_url(String idcard_front_photo_url) {
        this.idcard_front_photo_url = idcard_front_photo_url;
    }

    public String getIdcard_back_photo_url() {
        return idcard_back_photo_url;
    }

    public void setIdcard_back_photo_url(String idcard_back_photo_url) {
        this.idcard_back_photo_url = idcard_back_photo_url;
    }
}
