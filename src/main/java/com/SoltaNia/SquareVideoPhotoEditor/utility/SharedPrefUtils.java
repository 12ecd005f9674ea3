package com.SoltaNia.SquareVideoPhotoEditor.utility;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;

/**
 * Reads the values the app keeps in its default preferences.
 */
public class SharedPrefUtils {
    private static final String COLOR = "color";
    private static SharedPrefUtils sharedPrefUtils;

    public static SharedPrefUtils getInstance() {
        if (sharedPrefUtils == null)
            sharedPrefUtils = new SharedPrefUtils();
        return sharedPrefUtils;
    }

    /**
     * The saved colour, or black when none is saved.
     */
    public int getColor(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(COLOR, Color.BLACK);
    }
}
