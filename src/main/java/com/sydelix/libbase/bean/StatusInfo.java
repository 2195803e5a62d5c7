package com.sydelix.libbase.bean;

/**
 * A notice for the screen: type 0 success, 1 warning, other error. strMsg is a string resource
 * shown when message is empty.
 */
public class StatusInfo {
    public int type;
    public String message;
    public int strMsg;

    /**
     * strMsg stays 0 here; set it afterwards to show a resource.
     */
    public StatusInfo(String message, int type) {
        this.message = message;
        this.type = type;
    }
}
