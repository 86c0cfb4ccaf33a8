package com.melvavik.strengthsfinder.modules.community.pendingconnections;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.callback.Callback;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.views.LocalizedButton;

import java.util.List;

import unnamed.PendingConnectionListener;

/**
 * The adapter holds the caller's list by reference and changes it in place on update, accept and
 * deny.
 */
public class PendingAdapter extends RecyclerView.Adapter {
  private List<PendingConnectionsResponse> pendingConnections;
  private PendingConnectionListener listener;

  /**
   * Instantiates a new Pending adapter.
   *
   * @param pendingConnections the pending connections
   * @param listener           the listener
   */
  public PendingAdapter(List<PendingConnectionsResponse> pendingConnections, PendingConnectionListener listener) {
    this.pendingConnections = pendingConnections;
    this.listener = listener;
  }

  /**
   * Create Views and ViewHolders
   *
   * @param parent
   * @param viewType
   * @return
   */
  public PendingViewHolder createPendingViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.accept_item, parent, false);
    return new PendingViewHolder(v);
  }

  /**
   * Handle Data Updates
   *
   * @param viewHolder
   * @param dataPosition
   */
  public void bindPendingViewHolder(PendingViewHolder viewHolder, int dataPosition) {

    // The connection and position are stored on the holder so the click handlers act on whichever
    // row is bound right now.
    PendingConnectionsResponse connection = pendingConnections.get(dataPosition);

    viewHolder.connection = connection;
    viewHolder.position = dataPosition;

    viewHolder.emailTextView.setText(connection.realmGet$email());
    // For example, first name "Ann" and last name "Lee" show as "Ann Lee".
    viewHolder.fullNameTextView.setText(connection.realmGet$firstName() +" " + connection.realmGet$lastName());
  }

  /**
   * The activity turns on stable ids, so each userConnectionId must be unique within the list. The
   * int is widened to long.
   */
  @Override public long getItemId(int position) {
    return pendingConnections.get(position).realmGet$userConnectionId();
  }

  /**
   * Gets pending Connections size.
   *
   * @return
   */
  @Override
  public int getItemCount() {
    return pendingConnections.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int dataPosition) {
    bindPendingViewHolder((PendingAdapter.PendingViewHolder) viewHolder, dataPosition);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createPendingViewHolder(parent, viewType);
  }

  /**
   * Replaces the held connections with the given list and refreshes the view.
   */
  public void updateConnections(List<PendingConnectionsResponse> aPendingConnections) {
    // If the argument is the held list itself, clear() empties it before addAll, and the adapter
    // ends up empty.
    this.pendingConnections.clear();
    this.pendingConnections.addAll(aPendingConnections);
    notifyDataSetChanged();
  }

  class PendingViewHolder extends RecyclerView.ViewHolder {
    PendingConnectionsResponse connection;

    @BindView(R.id.email) TextView emailTextView;

    @BindView(R.id.full_name) TextView fullNameTextView;

    @BindView(R.id.accept) LocalizedButton accept;

    @BindView(R.id.deny) LocalizedButton deny;

    int position;

    /**
     * Performs a findViewById() on each view that we are interested in, and sets a click listener
     *
     * @param view
     */
    public PendingViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // The row is removed locally before the listener runs, so it disappears whatever the
      // presenter does next. remove(Object) matches the row using equals.
      accept.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Callback.onClick_ENTER(view);
          // removing pending from list and notifying the adapter
          pendingConnections.remove(connection);
          notifyDataSetChanged();
          // The holder's field still holds the removed connection, so its id can still be read
          // here.
          listener.acceptConnection(connection.realmGet$userConnectionId());
          Callback.onClick_EXIT();
        }
      });

      deny.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Callback.onClick_ENTER(view);
          // removing pending from list and notifying the adapter
          pendingConnections.remove(connection);
          notifyDataSetChanged();
          listener.declineConnection(connection.realmGet$userConnectionId());
          Callback.onClick_EXIT();
        }
      });
    }
  }
}
