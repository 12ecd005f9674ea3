package com.SoltaNia.SquareVideoPhotoEditor.model;

/**
 * For background type
 */
public class BG {

    public int resIds;//res id depending on type
    /**
     * Background.TYPE_COLOR or TYPE_DRAWABLE; resIds is read according to it.
     */
    public int type;//define type 1 - color, 2-drawable

    public BG(int resIds, int type) {
        this.resIds = resIds;
        this.type = type;
    }

}
