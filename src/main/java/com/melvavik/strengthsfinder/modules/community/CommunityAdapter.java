/*
 * Feeds a RecyclerView with an optional pending-connections header followed by one row per user
 * connection, and supports text search over those connections. When the pending list is non-empty,
 * position 0 is the header and every later position is shifted by one into the connection list;
 * otherwise positions map directly. The filter keeps a snapshot of the connections, matches on
 * Filter's worker thread, and then rewrites the adapter's connection list in place and redraws the
 * whole list. Rows with strengths open the strengths screen, and the header opens the
 * pending-connections screen.
 */
package com.melvavik.strengthsfinder.modules.community;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.models.UserConnections;
import com.melvavik.strengthsfinder.modules.community.pendingconnections.PendingStateActivity;
import com.melvavik.strengthsfinder.modules.strengths.StrengthsActivity;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.LocalStrings;
import unnamed.Navigator;

/**
 * Community adapter will provide pending connections and user connections, it
 * will also provide userConnections detail view.
 */
public class CommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    //pending connection view holder type
    private static final int PENDING_CONNECTION = 1001;
    /**
     * Holds the rows currently shown rather than the full data set, because updateData and filter
     * results both rewrite its contents in place.
     */
    private final List<UserConnections> userConnections;
    private List<PendingConnectionsResponse> pendingConnections;
    private Context context;
    /**
     * Kept across queries so that narrowing a search and then clearing it can bring back rows that
     * publishResults removed from userConnections.
     */
    private ConnectionFilter cachedFilter;

    public CommunityAdapter(Context context, List<UserConnections> userConnections, List<PendingConnectionsResponse> pendingConnections) {
        this.context = context;
        this.userConnections = userConnections;
        this.pendingConnections = pendingConnections;
    }

    /**
     * Any view type other than PENDING_CONNECTION, including the 1000 used for connection rows,
     * inflates a connection row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType != PENDING_CONNECTION) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_community_detail_list_item, parent, false);
            return new DataViewHolder(itemView);
        }

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_community_detail_header_item, parent, false);
        return new PendingConnectionViewHolder(itemView);
    }

    /**
     * A header row shows the pending count and a translated label, or hides its card when the
     * pending list is empty. A connection row gets its name, email and initials, then
     * bindConnection sets up its chevron and click.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PendingConnectionViewHolder) {
            PendingConnectionViewHolder pendingConnectionViewHolder = (PendingConnectionViewHolder) holder;
            if (pendingConnections.size() > 0) {
                pendingConnectionViewHolder.badgeCountTextView.setText(String.valueOf(pendingConnections.size()));
                pendingConnectionViewHolder.pendingConnectionsLabel.setText(LocalStrings.getInstance().translate(context.getString(R.string.pending_label)));
            } else {
                pendingConnectionViewHolder.cardViewItem.setVisibility(View.GONE);
            }

            return;
        }

        DataViewHolder viewHolder;
        if (holder instanceof DataViewHolder) {
            viewHolder = (DataViewHolder) holder;
        } else {
            return;
        }

        if (userConnections.size() > 0) {
            // Skips the header slot. With 2 pending and 3 connections, positions 1 to 3 read
            // connections 0 to 2; with none pending, position 0 reads connection 0.
            int dataPosition = (pendingConnections.size() == 0) ? position : position - 1;
            final UserConnections connection = userConnections.get(dataPosition);
            final String lastName = connection.getLastName().trim();
            final String firstName = connection.getFirstName().trim();

            viewHolder.fullNameTextView.setText(String.format("%s %s", firstName, lastName));
            viewHolder.emailTextView.setText(connection.getEmail());


            // An empty trimmed name adds no initial. First name "ana" and last name "Smith" give
            // "AS", while an empty last name gives just "A".
            String firstInitial = "";
            String lastInitial = "";

            if (!firstName.isEmpty()) {
                firstInitial = Character.toString(firstName.charAt(0)).toUpperCase();
            }

            if (!lastName.isEmpty()) {
                lastInitial = Character.toString(lastName.charAt(0)).toUpperCase();
            }

            viewHolder.initialTextView.setText(String.format("%s%s", firstInitial, lastInitial));
            viewHolder.bindConnection(connection);
        } else {
            //make sure no data item is shown
            viewHolder.communityCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Only position 0 can be the header, and only while pending connections exist. This must agree
     * with getItemCount and with the position shift in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // 1000 is the view type of a connection item
        if (pendingConnections.size() > 0) {
            if (position == 0) {
                return PENDING_CONNECTION;
            }

            return 1000;
        } else {
            return 1000;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the header. For example, 3 connections and 2 pending give 4
        // items, while 3 connections with none pending give 3.
        int size = userConnections.size();
        if (pendingConnections.size() > 0) {
            size += 1;
        }

        return size;
    }

    /**
     * Ids are positions, so they shift whenever filtering removes rows or the header appears or
     * disappears.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        // Created on first use and after updateData, then reused for every query.
        if (cachedFilter == null) {
            cachedFilter = new ConnectionFilter(this, userConnections);
        }

        return cachedFilter;
    }

    /**
     * Replaces the contents of the adapter's own lists rather than their references. A narrowed
     * search result is overwritten by the full new data.
     */
    public void updateData(List<UserConnections> userConnections, List<PendingConnectionsResponse> pendingConnections) {
        this.userConnections.clear();
        this.userConnections.addAll(userConnections);

        this.pendingConnections.clear();
        this.pendingConnections.addAll(pendingConnections);
        // The filter searches a copy of the connections; the next search copies these.
        cachedFilter = null;

        notifyDataSetChanged();
    }

    /**
     * Matches queries against a snapshot taken at construction. Because allConnections is never
     * modified, each query sees the full set, even after publishResults has narrowed the adapter's
     * list.
     */
    class ConnectionFilter extends Filter {
        private final CommunityAdapter adapter;
        private final List<UserConnections> allConnections;
        private final List<UserConnections> filteredConnections;

        public ConnectionFilter(CommunityAdapter adapter, List<UserConnections> connections) {
            this.adapter = adapter;
            allConnections = new ArrayList<>(connections);
            filteredConnections = new ArrayList<>(connections);
        }

        /**
         * Runs on Filter's worker thread. It reads only the snapshot and builds results in its own
         * scratch list, without touching the list the adapter displays.
         */
        @Override
        protected FilterResults performFiltering(CharSequence filterCharSequence) {
            filteredConnections.clear();

            final FilterResults results = new FilterResults();
            // Emptiness is checked before trimming. A query of only spaces therefore trims to an
            // empty pattern, which every name and email contains, so all connections match.
            if (filterCharSequence.length() == 0) {
                filteredConnections.addAll(allConnections);
            } else {
                // Matching is a case-insensitive substring test on first name, last name or email.
                // For example, the query "SMI" becomes "smi" and matches a last name of "Smith".
                final String filterPattern = filterCharSequence.toString().toLowerCase().trim();
                for (UserConnections connection : allConnections) {
                    if (connection.getFirstName().toLowerCase().contains(filterPattern)
                            || connection.getLastName().toLowerCase().contains(filterPattern)
                            || connection.getEmail().toLowerCase().contains(filterPattern)) {
                        filteredConnections.add(connection);
                    }
                }
            }

            // A copy, as the next pass refills filteredConnections while this one is published.
            results.values = new ArrayList<>(filteredConnections);
            results.count = filteredConnections.size();

            return results;
        }

        /**
         * Runs on the main thread after performFiltering. It replaces the displayed connections
         * with the matches and redraws every row; the header slot depends only on the pending
         * list, so it is unaffected.
         */
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            CommunityAdapter.this.userConnections.clear();
            CommunityAdapter.this.userConnections.addAll((Collection<UserConnections>) filterResults.values);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds one connection row. Because holders are recycled between connections, bindConnection
     * must run on every bind to reset the chevron and the click.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.community_card_view)
        CardView communityCardView;
        @BindView(R.id.full_name_text_view)
        TextView fullNameTextView;
        @BindView(R.id.email_text_view)
        TextView emailTextView;
        @BindView(R.id.image_next)
        AppCompatImageView nextImageView;
        @BindView(R.id.initials_text_view)
        AppCompatTextView initialTextView;

        public DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindConnection(final UserConnections connection) {
            // A null strengths list counts as empty. In that case no chevron is shown and a recycled
            // row's click listener is cleared, so the row opens nothing.
            if (connection.getUserStrengths() != null && connection.getUserStrengths().size() > 0) {
                nextImageView.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click passes the connection's strengths under "theme_data" and the
                        // untrimmed full name under "username" to the strengths screen.
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("theme_data", connection.getUserStrengthsAsList());
                        bundle.putString("username", String.format("%s %s", connection.getFirstName(), connection.getLastName()));
                        Navigator.startActivityWithExtras(view.getContext(), StrengthsActivity.class, bundle, false, false);
                    }
                });
            } else {
                nextImageView.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * The click listener is set once in the constructor, because every header opens the same
     * pending-connections screen whatever count it shows.
     */
    public class PendingConnectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view_item)
        CardView cardViewItem;
        @BindView(R.id.badge_count_text_view)
        AppCompatTextView badgeCountTextView;
        @BindView(R.id.pending_connections_label)
        LocalizedTextView pendingConnectionsLabel;

        public PendingConnectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.startActivityForResult(v.getContext(), PendingStateActivity.class, false, (short) 5006);
                }
            });
        }
    }
}
