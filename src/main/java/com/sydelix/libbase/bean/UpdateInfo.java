package com.sydelix.libbase.bean;

/**
 * Reply of /dict/version: force "1" = forced upgrade, the apk url, its version code and notes.
 */
public class UpdateInfo {
    /**
     * Gson fills these by field name, so renaming one drops that value from the parsed reply.
     */
    private String force;
    private String url;
    private int versionCode;
    private String note;

    public String getForce() {
        return force;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getNote() {
        return note;
    }
}
