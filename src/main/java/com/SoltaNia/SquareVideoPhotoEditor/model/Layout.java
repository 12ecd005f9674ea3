package com.SoltaNia.SquareVideoPhotoEditor.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Model class for holding layout composition
 * Points in arrayList specifies the whole layout bounds(viewGroup) and all frames
 *  order:
 * 0 - super rectangle x0,y0,x1,y1
 * 1 - first frame x0,y0,x1,y1
 * 2 - 2-nd frame x0,y0,x1,y1 etc.
 *
 *      frameId : id of the layout frame.
 *
 */
public class Layout implements Serializable {

    private int frameId;
    private int layoutRes; //drawable res id
    /**
     * Entry 0 is the whole layout; each entry after it is one frame, in order.
     */
    private ArrayList<Point> points = new ArrayList<>();
    private int orientation;//landscape/portrait/square

    public Layout() {
    }

    public Layout(int frameId, int resId, ArrayList<Point> listPoints,int orientation) {
        this.frameId = frameId;
        this.layoutRes = resId;
        // Entries are copied into this layout's own list, so later changes to the caller's list do
        // not affect it. The Point objects themselves are shared.
        points.addAll(listPoints);
        this.orientation = orientation;
    }

    public int getFrameId() {
        return frameId;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Returns the internal list itself; changes made through it alter this layout.
     */
    public ArrayList<Point> getPoints() {
        return points;
    }
    public int getOrientation() {
        return orientation;
    }
}
