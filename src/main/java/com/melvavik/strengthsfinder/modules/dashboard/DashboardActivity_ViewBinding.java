/*
 * Binds bottomNavigationView and fragmentContainer with optional lookups, which leave a field null
 * rather than throw when the layout lacks that id. DashboardActivity dereferences
 * bottomNavigationView during onCreate. unbind clears both fields and works only once; a second
 * call throws IllegalStateException.
 */
package com.melvavik.strengthsfinder.modules.dashboard;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    target.bottomNavigationView = Utils.findOptionalViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.fragmentContainer = Utils.findOptionalViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.fragmentContainer = null;
  }
}
