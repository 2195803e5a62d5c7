/*
 * Describes where one image sits within the composed picture, in the background image's own units,
 * which CodeLayout multiplies by its height ratio.
 */
package com.king.move.qrcode;

public class ImageInfo {

    public static final String VIEW_TYPE_CAR = "carIcon";
    public static final String VIEW_TYPE_BG = "background";


    public int offsetToLeft; //距离左边的偏移
    public int offsetToTop; //距离顶部的偏移
    public int width; //比例宽
    public int height; //比例高
    public String viewType;


    @Override
    public String toString() {
        return "ImageInfo{" +
                "offsetToLeft=" + offsetToLeft +
                ", offsetToTop=" + offsetToTop +
                ", width=" + width +
                ", height=" + height +
                ", viewType='" + viewType + '\'' +
                '}';
    }

    /**
     * viewType must be non-null; a null value throws here and in isBgIcon.
     */
    public boolean  isCarIcon(){
        return  viewType.equals(VIEW_TYPE_CAR);
    }

    public boolean isBgIcon(){
        return viewType.equals(VIEW_TYPE_BG);
    }
}
