package com.sydelix.modulepicker.model;

/**
 * A plate region: short form ("浙") and full name ("浙江").
 */
public class PlaceInfo {
    /**
     * Both fields stay null until their setters are called, since no constructor fills them.
     */
    private String p_short;
    private String p_all;

    public String getP_short() {
        return p_short;
    }

    public void setP_short(String p_short) {
        this.p_short = p_short;
    }

    public String getP_all() {
        return p_all;
    }

    public void setP_all(String p_all) {
        this.p_all = p_all;
    }
}
