package com.king.move.model;

import java.io.Serializable;

/**
 * One move-car sticker of the user, as listed by /movenote/list; passed to CodeNoteActivity under
 * "code", so it is Serializable.
 */
public class NoteInfo implements Serializable {

    /**
     * There are no setters, so these stay null unless filled reflectively by field name.
     */
    private String car_code;
    private String qrcode_url;
    private String create_at;

    public String getCar_code() {
        return car_code;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public String getCreate_at() {
        return create_at;
    }
}
