package com.SoltaNia.SquareVideoPhotoEditor.model;

/**
 * Child of {@link Frame} for free style layout editing mode
 */
public class FreeFrame extends Frame {

    public int rotation;//rotation angle

    public enum Gravity {
        TOP, CENTER, BOTTOM
    }

    public Gravity gravity;

    public FreeFrame(float x, float y, float width, float height, boolean isBlur, int resourceId, int rotation, Gravity gravity) {
        // The resource id is stored as its decimal string in maskImagePath, for example 42 becomes
        // "42".
        super(x, y, width, height, isBlur, "" + resourceId, null);
        this.rotation = rotation;
        this.gravity = gravity;
    }
}
