/*
 * Shows a screen for picking a contact. onCreate sets the layout and binds the toolbar, then puts
 * a ContactListFragment into content_frame, but only on first creation. The title is the
 * translated select-contact string, and the up arrow finishes the screen with RESULT_OK. Each
 * lifecycle override reports to Callback before it calls super.
 */
package com.melvavik.strengthsfinder.modules.community.sharingwithcontacts;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.callback.Callback;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.models.Contact;

import unnamed.LocalStrings;

public class ContactsViewActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Override public Toolbar getToolbar() {
    return toolbar;
  }

  /**
   * Callback contract for handing a chosen Contact back to a caller. This activity neither
   * implements it nor calls it.
   */
  public interface ContactSelectionListener {
    void onContactSelected(Contact contact);
  }

  @Override public String getScreenTitle() {
    return LocalStrings.getInstance().translate(getString(R.string.CSF2_MESSAGE_SELECTCONTACT));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Layout and binding run before super.onCreate, so the toolbar field is already set when the
    // base class asks getToolbar for it.
    setContentView(R.layout.template_contacts_view_toolbar);
    ButterKnife.bind(this);
    Callback.onCreate(this);
    super.onCreate(savedInstanceState);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

    // After a recreation the fragment manager restores the earlier fragment, and replacing it here
    // would swap in a fresh list and lose that state.
    if (savedInstanceState == null) {
      FragmentManager fm = getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      ft.replace(R.id.content_frame, new ContactListFragment());
      ft.commit();
    }
  }

  /**
   * Only the up arrow is handled here. Any other item returns false, so default handling applies.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Every return path closes the ENTER with a matching EXIT.
    Callback.onOptionsItemSelected_ENTER(item);
    if (item.getItemId() == android.R.id.home) {
      setResult(RESULT_OK);
      finish();
      Callback.onOptionsItemSelected_EXIT();
      return true;
    } else {
      Callback.onOptionsItemSelected_EXIT();
      return false;
    }
  }

  @Override public void onDestroy() {
    Callback.onDestroy(this);
    super.onDestroy();
  }

  @Override public void onPause() {
    Callback.onPause(this);
    super.onPause();
  }

  @Override public void onPostCreate(Bundle savedInstanceState) {
    Callback.onPostCreate(this);
    super.onPostCreate(savedInstanceState);
  }

  @Override public void onPostResume() {
    Callback.onPostResume(this);
    super.onPostResume();
  }

  @Override public void onRestart() {
    Callback.onRestart(this);
    super.onRestart();
  }

  @Override public void onResume() {
    Callback.onResume(this);
    super.onResume();
  }

  @Override public void onStart() {
    Callback.onStart(this);
    super.onStart();
  }

  @Override public void onStop() {
    Callback.onStop(this);
    super.onStop();
  }
}
