/*
 * Assigns GuestActivity's bottom navigation view and fragment container from the content view, and
 * clears both in unbind(), which may succeed only once.
 */
package com.melvavik.strengthsfinder.modules.guest;

import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class GuestActivity_ViewBinding implements Unbinder {
  private GuestActivity target;

  @UiThread
  public GuestActivity_ViewBinding(GuestActivity target, View source) {
    this.target = target;

    // Both lookups are optional: a missing id leaves the field null, and GuestActivity.onCreate
    // then fails at its first use of bottomNavigationView.
    target.bottomNavigationView = Utils.findOptionalViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.fragmentContainer = Utils.findOptionalViewAsType(source, R.id.container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GuestActivity target = this.target;
    // A second call to unbind() throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.fragmentContainer = null;
  }
}
