/*
 * Binds R.id.toolbar to ContactsViewActivity.toolbar with a required lookup, which throws if the
 * layout lacks that view. unbind nulls the field and works only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.melvavik.strengthsfinder.modules.community.sharingwithcontacts;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class ContactsViewActivity_ViewBinding implements Unbinder {
  private ContactsViewActivity target;

  public ContactsViewActivity_ViewBinding(ContactsViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ContactsViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
