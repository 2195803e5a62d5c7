package com.sydelix.modulepicker.model;

import java.io.Serializable;

/**
 * One car brand of /car/fetch; section is the index letter (gcode) of its group.
 */
public class Cat implements Serializable {
    private int id;
    private String title;
    private String section;

    /**
     * section should equal the gcode of the brand's group. SectionItemDecoration starts a header
     * wherever section changes between neighbors.
     */
    public Cat(int id, String title, String section) {
        this.id = id;
        this.title = title;
        this.section = section;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSection() {
        return section;
    }
}
