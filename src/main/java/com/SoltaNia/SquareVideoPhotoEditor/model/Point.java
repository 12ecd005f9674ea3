package com.SoltaNia.SquareVideoPhotoEditor.model;

import java.io.Serializable;

/**
 * A point of a layout, with the code of the frame it belongs to.
 */
public class Point implements Serializable {
    public int x;
    public int y;
    public int code;

    public Point(int x, int y, int code) {
        this.x = x;
        this.y = y;
        this.code = code;
    }
}
