package com.SoltaNia.SquareVideoPhotoEditor.model;

/**
 * For background type
 */
public class BG {

    public int resId;//res id depending on type
    /**
     * Background.TYPE_COLOR or TYPE_DRAWABLE; resId is read according to it.
     */
    public int type;//define type 1 - color, 2-drawable

    public BG(int resId, int type) {
        this.resId = resId;
        this.type = type;
    }

}
