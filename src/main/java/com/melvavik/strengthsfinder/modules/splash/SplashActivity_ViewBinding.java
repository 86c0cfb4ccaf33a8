/*
 * Connects SplashActivity's views and click handlers to a source view and undoes that on unbind.
 * The constructor looks up the required views by id and fails if one is missing; languageLabel is
 * looked up as optional. Each click listener is debounced and forwards to the matching handler
 * method. unbind nulls the bound fields and removes the three listeners.
 */
package com.melvavik.strengthsfinder.modules.splash;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SplashActivity target;

  private View copyRightsView;

  private View cardView;

  private View continueButton;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_rights, "method 'showLegalDocuments'");
    target.copyRightTextView = Utils.castView(view, R.id.tv_copy_rights, "field 'copyRightTextView'", TextView.class);
    // Kept so that unbind can remove the listener from this view.
    copyRightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLegalDocuments();
      }
    });
    // An optional lookup, so languageLabel may be null when the layout lacks the view.
    target.languageLabel = Utils.findOptionalViewAsType(source, R.id.tv_language_name, "field 'languageLabel'", TextView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.splash_imageView, "field 'backgroundImageView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onCardViewClick'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClick'");
    continueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.copyRightTextView = null;
    target.languageLabel = null;
    target.backgroundImageView = null;

    // Removing the listeners lets the views stop holding references to the target.
    copyRightsView.setOnClickListener(null);
    copyRightsView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    continueButton.setOnClickListener(null);
    continueButton = null;
  }
}
