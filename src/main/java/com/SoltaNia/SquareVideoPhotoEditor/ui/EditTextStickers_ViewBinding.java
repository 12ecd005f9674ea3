/*
 * Connects the views of an EditTextStickers activity to its fields. The constructor looks up
 * eleven views by id inside a root view and stores each one in the matching field, and unbind sets
 * all of them back to null. A binding object serves one target and can be unbound only once.
 */
package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.google.android.gms.ads.AdView;

public class EditTextStickers_ViewBinding implements Unbinder {
  private EditTextStickers target;

  @UiThread
  public EditTextStickers_ViewBinding(EditTextStickers target) {
    // An activity target uses its window's decor view as the root, so the id lookups search the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextStickers_ViewBinding(EditTextStickers target, View source) {
    this.target = target;

    // A lookup throws if the id is missing or the view has a different type; the quoted field name
    // goes into that error message.
    target.colorsrecycle = Utils.findRequiredViewAsType(source, R.id.colors, "field 'colorsrecycle'", RecyclerView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RecyclerView.class);
    target.textcolor = Utils.findRequiredViewAsType(source, R.id.textcolor, "field 'textcolor'", RecyclerView.class);
    target.textstyle = Utils.findRequiredViewAsType(source, R.id.textstyle, "field 'textstyle'", RecyclerView.class);
    target.textwidth = Utils.findRequiredViewAsType(source, R.id.textwidth, "field 'textwidth'", SeekBar.class);
    target.paintwidth = Utils.findRequiredViewAsType(source, R.id.paintwidth, "field 'paintwidth'", SeekBar.class);
    target.stickerview = Utils.findRequiredViewAsType(source, R.id.stickerview, "field 'stickerview'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", TabLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextStickers target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of doing the
    // work again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity stop holding its views after unbinding.
    target.colorsrecycle = null;
    target.frame = null;
    target.textcolor = null;
    target.textstyle = null;
    target.textwidth = null;
    target.paintwidth = null;
    target.stickerview = null;
    target.viewpager = null;
    target.sliding_tabs = null;
    target.adView = null;
    target.toolbar = null;
  }
}
