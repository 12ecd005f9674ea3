package com.SoltaNia.SquareVideoPhotoEditor.baseclass;

import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import com.SoltaNia.SquareVideoPhotoEditor.R;

/**
 * Base of the app's screens: keeps the ad banner's height and the Done item of the action bar.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Pixels the ad banner takes; 0 while none shows.
     */
    public static int adViewHeight = 0;
    private boolean menuDone;

    public void showMenuDone(boolean show) {
        menuDone = show;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        menu.findItem(R.id.action_done).setVisible(menuDone);
        return true;
    }
}
