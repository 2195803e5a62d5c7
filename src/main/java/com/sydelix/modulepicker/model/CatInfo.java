package com.sydelix.modulepicker.model;

import java.util.List;

/**
 * One brand group of /car/fetch: the index letter and its brands.
 */
public class CatInfo {
    private String gcode;
    /**
     * The brands filed under this index letter, in list order.
     */
    private List<Cat> list;

    public String getGcode() {
        return gcode;
    }

    public List<Cat> getList() {
        return list;
    }
}
