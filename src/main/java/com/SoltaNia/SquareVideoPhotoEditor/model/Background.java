/*
 * Holds the app's background choices as a lazily created singleton. The first getInstance call
 * builds the one Background, whose constructor fills bgsDrawable with 22 drawable resources, and
 * later calls return that same object.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import com.SoltaNia.SquareVideoPhotoEditor.R;

import java.util.ArrayList;

/**
 * Singleton POJO class for defining available background types and providing related resources (colors or drawables)
 */
public class Background {
    /**
     * These values go in BG.type. The list built here holds only TYPE_DRAWABLE entries, so each
     * resId in it is a drawable id.
     */
    public static final int TYPE_COLOR = 1;
    public static final int TYPE_DRAWABLE = 2;
    private static Background background;

    /**
     * Order follows the resource numbering, so list position i holds background i+1.
     */
    public ArrayList<BG> bgsDrawable = new ArrayList<>();

    private Background() {
        bgsDrawable.add(new BG(R.drawable.background1, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background2, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background3, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background4, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background5, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background6, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background7, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background8, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background9, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background10, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background11, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background12, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background13, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background14, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background15, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background16, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background17, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background18, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background19, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background20, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background21, TYPE_DRAWABLE));
        bgsDrawable.add(new BG(R.drawable.background22, TYPE_DRAWABLE));

    }

    /**
     * The instance is created on first use and kept in a static field, so changes to bgsDrawable
     * are seen by every later caller while the class stays loaded.
     */
    public static Background getInstance() {
        if (background == null)
            background = new Background();
        return background;
    }

}
