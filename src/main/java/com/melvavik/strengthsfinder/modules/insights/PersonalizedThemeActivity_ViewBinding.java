/*
 * Binds PersonalizedThemeActivity's six view fields: app bar, tab layout, name text, collapsing
 * toolbar, toolbar and pager. The constructor finds each one by id in the given view and casts it
 * to its field's type, and the lookups are optional, so a field is null when its id is absent from
 * the layout. unbind nulls every field and drops the target, so the bound views are no longer
 * referenced through this binding. A second unbind throws, because the target is already null.
 */
package com.melvavik.strengthsfinder.modules.insights;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class PersonalizedThemeActivity_ViewBinding implements Unbinder {
  private PersonalizedThemeActivity target;

  /**
   * Each lookup passes the field's name as a description, which appears in any error if a view has
   * the wrong type.
   */
  public PersonalizedThemeActivity_ViewBinding(PersonalizedThemeActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.personNameTextView = Utils.findOptionalViewAsType(source, R.id.personNameTextView, "field 'personNameTextView'", TextView.class);
    target.collapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PersonalizedThemeActivity target = this.target;
    // A null target means unbind has already run; the check stops the fields from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.tabLayout = null;
    target.personNameTextView = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.viewPager = null;
  }
}
