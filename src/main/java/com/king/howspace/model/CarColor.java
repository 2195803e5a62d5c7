package com.king.howspace.model;

/**
 * One car body colour of the /car/color list.
 */
public class CarColor {
    private String color;

    /**
     * There is no setter, so this stays null unless the field is filled reflectively.
     */
    public String getColor() {
        return color;
    }
}
