/*
 * Connects the single RecyclerView of a PageFragment1 to its rvstickers field and clears it again
 * on unbind.
 */
package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.SoltaNia.SquareVideoPhotoEditor.R;

public class PageFragment1_ViewBinding implements Unbinder {
  private PageFragment1 target;

  @UiThread
  public PageFragment1_ViewBinding(PageFragment1 target, View source) {
    this.target = target;

    target.rvstickers = Utils.findRequiredViewAsType(source, R.id.rvstickers, "field 'rvstickers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageFragment1 target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvstickers = null;
  }
}
