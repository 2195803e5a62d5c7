/*
 * Holds the list of ImageInfo placements that make up one composed image.
 */
package com.king.move.qrcode;

import java.util.ArrayList;

public class SynthesisInfo {

    public ArrayList<ImageInfo> imageList ;

}
