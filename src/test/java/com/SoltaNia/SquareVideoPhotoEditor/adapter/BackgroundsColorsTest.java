/*
 * Tests the list adapters for backgrounds and colours. The same check runs on three background
 * adapters: each row must show its background drawable and the label "bg" plus the row number, and
 * a click must report the adapter and the position. The colour list must preselect the colour
 * saved in the default preferences and move the selection ring when a row is clicked. setUp clears
 * static state so every test starts fresh.
 */
package com.SoltaNia.SquareVideoPhotoEditor.adapter;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.SoltaNia.SquareVideoPhotoEditor.model.BG;
import com.SoltaNia.SquareVideoPhotoEditor.model.Background;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundsColorsTest {
    private Activity a;
    private final Object[] got = new Object[2];
    private final List<Integer> ids = new ArrayList<>();
    private int[] colors;

    @Before
    public void setUp() {
        // Clears the Background singleton so getInstance builds its list again.
        ReflectionHelpers.setStaticField(Background.class, "background", null);
        // ButterKnife's click debouncing uses a static flag, which stays off after a click until a
        // posted reset runs. Forcing it on, and idling after each click, lets every click through.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        a = Robolectric.buildActivity(Activity.class).setup().get();
        colors = a.getResources().getIntArray(R.array.rainbow);
    }

    @Test
    public void backgroundRowsShowAndReportClicks() {
        for (BG bg : Background.getInstance().bgsDrawable) ids.add(bg.resId);
        // Twenty-two backgrounds, and the last one is background22.
        assertEquals(22, ids.size());
        assertEquals(R.drawable.background22, (int) ids.get(21));
        ColorRecyclerAdapter c = new ColorRecyclerAdapter(a, ids, "bg");
        c.setOperationListener((ad, p) -> { got[0] = ad; got[1] = p; });
        check(c);
        ColorRecyclerAdapter1 c1 = new ColorRecyclerAdapter1(a, ids, "bg");
        c1.setOperationListener((ad, p) -> { got[0] = ad; got[1] = p; });
        check(c1);
        RecyclerAdapter r = new RecyclerAdapter(a, ids, "bg");
        r.setOperationListener((ad, p) -> { got[0] = ad; got[1] = p; });
        check(r);
    }

    @Test
    public void colourListPreselectsSavedColourAndMovesOnClick() {
        Object[] picked = new Object[1];
        // The saved colour is the fourth rainbow entry, so position 3 gets the strong ring and the
        // others the light one.
        save(colors[3]);
        ColorsListAdapter adapter = new ColorsListAdapter(a, o -> picked[0] = o);
        RecyclerView rv = show(adapter);
        assertEquals(R.drawable.color_cicle_stroke, ring(rv, 3));
        assertEquals(R.drawable.color_cicle_stroke_light, ring(rv, 0));
        // The click must pass colour 5 to the callback and move the strong ring from 3 to 5.
        rv.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.cont).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(colors[5], picked[0]);
        assertEquals(5, adapter.getSelectedItem());
        assertEquals(R.drawable.color_cicle_stroke, ring(rv, 5));
        assertEquals(R.drawable.color_cicle_stroke_light, ring(rv, 3));

        save(0xFF123456);
        // With this saved colour, a new adapter starts at position 0. Each new adapter reads the
        // preference afresh.
        assertEquals(0, new ColorsListAdapter(a, o -> { }).getSelectedItem());
    }

    private void save(int colour) {
        // commit writes synchronously, so the next adapter already sees the value.
        PreferenceManager.getDefaultSharedPreferences(a).edit().putInt("color", colour).commit();
    }

    private int ring(RecyclerView rv, int pos) {
        View v = rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.viewColorSelector);
        // Returns the resource id the view's background was created from, which identifies the
        // ring drawable.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private void check(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = show(adapter);
        // Checks rows 0 and 3. Labels count from 1 after the "bg" prefix, so row 3 shows "bg4".
        for (int n : new int[]{0, 3}) {
            View row = rv.findViewHolderForAdapterPosition(n).itemView;
            View button = row.findViewById(R.id.button);
            assertEquals((int) ids.get(n), shadowOf(button.getBackground()).getCreatedFromResId());
            assertEquals("bg" + (n + 1), ((TextView) row.findViewById(R.id.textadapter)).getText().toString());
            button.performClick();
            ShadowLooper.idleMainLooper();
            assertSame(adapter, got[0]);
            assertEquals(n, got[1]);
        }
    }

    /**
     * The view is attached to the activity and the looper idled, so layout has run and view
     * holders exist for the visible rows.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(adapter);
        a.setContentView(rv);
        ShadowLooper.idleMainLooper();
        return rv;
    }
}
