/*
 * Connects ProfileImageActivity's image view, edit button field and edit click handler to views
 * under a source view, and clears them in unbind.
 */
package com.melvavik.strengthsfinder.modules.profileImage;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class ProfileImageActivity_ViewBinding implements Unbinder {
  private ProfileImageActivity target;

  private View imageEditView;

  public ProfileImageActivity_ViewBinding(final ProfileImageActivity target, View source) {
    this.target = target;

    View view;
    // The image view is optional, but the edit button is required and is stored both as the typed
    // field and for detaching its listener.
    target.imageView = Utils.findOptionalViewAsType(source, R.id.profile_image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.profile_image_edit, "method 'editImage'");
    // The cast fails if the view with this id is not a FloatingActionButton.
    target.imageEdit = Utils.castView(view, R.id.profile_image_edit, "field 'imageEdit'", FloatingActionButton.class);
    imageEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editImage();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileImageActivity target = this.target;
    // Calling unbind twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageEdit = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    imageEditView.setOnClickListener(null);
    imageEditView = null;
  }
}
