/*
 * Shows the user's pending connection requests in a vertical list and sends accept or decline
 * choices to PendingStatePresenter. The adapter is filled from presenter.getPendingConnections()
 * and calls back into this activity, which forwards the connection id to the presenter. The
 * presenter then closes the screen through finishAccepted or finishDenied. While started, the
 * activity listens on the greenrobot EventBus and reloads the list on pending-connection poll
 * events, and each lifecycle override reports to the Dynatrace callback before it calls super.
 */
package com.melvavik.strengthsfinder.modules.community.pendingconnections;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.models.SyncEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.PendingConnectionListener;
import unnamed.PendingStatePresenter;
import unnamed.PendingStateView;

public class PendingStateActivity extends BaseActivity implements
    PendingConnectionListener, PendingStateView {

  @Inject
  public PendingStatePresenter presenter;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  PendingAdapter adapter;

  @Override public Toolbar getToolbar() {
    return toolbar;
  }

  @Override public String getScreenTitle() {
    return localize(getString(R.string.screentitle_pendingConnections));
  }

  @Override
  public void onCreate(android.os.Bundle savedInstanceState) {
    // Injection and attachView come first so the presenter exists and has a view; the layout is
    // set before ButterKnife.bind, which needs the views to exist.
    StrengthsContext.getComponent(this).inject(this);
    presenter.attachView(this);
    this.setContentView(R.layout.connection_pending_activity);
    ButterKnife.bind(this);
    com.dynatrace.android.callback.Callback.onCreate(this);
    super.onCreate(savedInstanceState);
    // The isRegistered check matters because EventBus throws when the same subscriber registers
    // twice, and onStart, which follows onCreate, registers as well.
    synchronized (this) {
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }
    }

    List<PendingConnectionsResponse> pendingConnectionsResponseList = presenter.getPendingConnections();
    adapter = new PendingAdapter(pendingConnectionsResponseList, this);
    // Stable ids come from each connection's userConnectionId through the adapter's getItemId.
    adapter.setHasStableIds(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onStop() {
    com.dynatrace.android.callback.Callback.onStop(this);
    super.onStop();
    // Poll events stop while the screen is stopped, and onStart subscribes again.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Refreshes the list when a pending-connection poll event arrives.
   *
   * @param syncEvent
   */
  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPollingEventReceived(SyncEvent syncEvent) {
    // Only PENDING_CONNECTION_POLL_EVENT reloads the list from the presenter, and other sync types
    // are ignored; MAIN thread mode delivers the event on the UI thread, where the adapter can be
    // updated.
    switch (syncEvent.syncType) {
      case PENDING_CONNECTION_POLL_EVENT:
        adapter.updateConnections(presenter.getPendingConnections());
        break;
      default:
        break;
    }

  }

  /**
   * The adapter calls this after it has already removed the row, so the list changes before the
   * presenter answers.
   */
  @Override public void acceptConnection(int connectionID) {
    presenter.acceptConnection(connectionID);
  }

  @Override public void declineConnection(int connectionID) {
    presenter.declineConnection(connectionID);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
    // The toolbar's home arrow closes the screen with RESULT_OK, and the exit callback is reported
    // on both paths before returning.
    if (item.getItemId() == android.R.id.home) {
      setResult(Activity.RESULT_OK);
      finish();
      com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
      return true;
    }
    com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
    return false;
  }

  /**
   * Both outcomes finish with RESULT_OK, so the caller cannot tell acceptance from denial by the
   * result code.
   */
  @Override public void finishAccepted() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override public void finishDenied() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void onDestroy() {
    com.dynatrace.android.callback.Callback.onDestroy(this);
    super.onDestroy();
  }

  @Override
  public void onPause() {
    com.dynatrace.android.callback.Callback.onPause(this);
    super.onPause();
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    com.dynatrace.android.callback.Callback.onPostCreate(this);
    super.onPostCreate(savedInstanceState);
  }

  @Override
  public void onPostResume() {
    com.dynatrace.android.callback.Callback.onPostResume(this);
    super.onPostResume();
  }

  @Override
  public void onRestart() {
    com.dynatrace.android.callback.Callback.onRestart(this);
    super.onRestart();
  }

  @Override
  public void onResume() {
    com.dynatrace.android.callback.Callback.onResume(this);
    super.onResume();
  }

  @Override
  public void onStart() {
    com.dynatrace.android.callback.Callback.onStart(this);
    super.onStart();
    // onStop unregisters, so a restarted screen subscribes again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }
}
