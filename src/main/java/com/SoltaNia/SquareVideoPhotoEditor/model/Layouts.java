/*
 * Lazily created singleton holding a list of Layout objects, with a filter by point count. The
 * DisplayMetrics passed to getInstance reaches the constructor only on the first call; later calls
 * return the existing instance.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import android.util.DisplayMetrics;

import java.util.ArrayList;

public class Layouts {
    private static Layouts layoutsInstance;
    private ArrayList<Layout> layouts = new ArrayList<>();


    private final int oneHalf = 2;
    private final int oneThird = 3;
    private final int oneFourth = 4;
    private final int oneFifth = 5;

    private final int[] ids = {};

    private Layouts() {
    }

    private Layouts(DisplayMetrics displayMetrics) {
    }

    public static Layouts getInstance(DisplayMetrics displayMetrics) {
        if (layoutsInstance == null) {
            layoutsInstance = new Layouts(displayMetrics);
        }
        return layoutsInstance;
    }

    private Point getPoint(int x, int y, int code) {
        return new Point(x, y, code);
    }

    public ArrayList<Layout> getLayouts() {
        return layouts;
    }

    /**
     * Matches on the size of each layout's point list, so getLayouts(3) returns, as a new list in
     * original order, the layouts with exactly three points.
     */
    public ArrayList<Layout> getLayouts(int id) {


        ArrayList<Layout> selectedList = new ArrayList<Layout>();
        for (int i = 0; i < layouts.size(); i++) {
            if (layouts.get(i).getPoints().size() == id) {
                selectedList.add(layouts.get(i));
            }
        }

        return selectedList;
    }
}
