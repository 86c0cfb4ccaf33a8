/*
 * Shows one community list, chosen by the id given to newInstance, either as a RecyclerView of
 * connections or as an empty-state panel. It runs inside a CommunityFragment parent and uses that
 * parent's floating action button and view pager. onCreateView injects the repository, binds views
 * and registers on the event bus before setupAdapter reads the repository. Each pending-connection
 * poll event reruns setupAdapter, which builds the adapter on first data and refreshes it
 * afterwards. Typing in the activity's search view filters the adapter, and switching pager pages
 * clears the filter and closes the search.
 */
package com.melvavik.strengthsfinder.modules.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.models.SharingData;
import com.melvavik.strengthsfinder.models.SyncEvent;
import com.melvavik.strengthsfinder.models.UserConnections;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedTextView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiSession;
import unnamed.EventBusManager;
import unnamed.LocalStrings;
import unnamed.StrengthsRepository;

public class CommunityDetailFragment extends Fragment {
    @Inject
    public ApiSession apiSession;
    @Inject
    public StrengthsRepository sharingRepository;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.start_sharing_button)
    LocalizedButton startSharingButton;
    @BindView(R.id.empty_title_text_view)
    LocalizedTextView emptyTitleView;
    @BindView(R.id.empty_message_text_view)
    LocalizedTextView emptyMessageView;
    private CommunityAdapter adapter;
    private FloatingActionButton floatingActionButton;
    private MaterialSearchView searchView;
    private SharingData sharingData;
    /**
     * Read from the arguments in onCreateView and reused by every poll-driven setupAdapter call
     * and by showEmptyState.
     */
    private int dataId;
    /**
     * Replaced by the repository's list for id 10 and cleared for any other id, so other lists
     * show no pending header.
     */
    private List<PendingConnectionsResponse> pendingConnections = new ArrayList<>();

    /**
     * Newly create instance of {@link CommunityDetailFragment}
     */
    public static CommunityDetailFragment newInstance(int dataId) {
        final CommunityDetailFragment fragment = new CommunityDetailFragment();
        final Bundle bundle = new Bundle();
        // onCreateView reads the id back under this same key, so the two keys must match.
        bundle.putInt("sharingData", dataId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Without this call onCreateOptionsMenu never runs, so the search view gets neither its
        // menu item nor its query listener.
        setHasOptionsMenu(true);
    }

    /**
     * Guards against the page listener firing before onCreateOptionsMenu has looked up the search
     * view.
     */
    private void closeSearch() {
        if (searchView != null) {
            searchView.closeSearch();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.settings_menu, menu);
        final MenuItem item = menu.findItem(R.id.action_search);

        // The search view belongs to the hosting activity's layout, not the fragment's, so it is
        // found through getActivity().
        searchView = getActivity().findViewById(R.id.search_view);
        searchView.setMenuItem(item);
        searchView.setHint(LocalStrings.getInstance().translate(getString(R.string.label_search)));
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String filterCharSequence) {
                // Each keystroke starts a new asynchronous filter pass. Until setupAdapter has
                // built an adapter, typing does nothing.
                if (adapter != null && adapter.getFilter() != null) {
                    adapter.getFilter().filter(filterCharSequence);
                }
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_community_detail, container, false);
        // Injection must come before setupAdapter below, which reads sharingRepository.
        StrengthsContext.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);

        try {
            synchronized (this) {
                // The isRegistered check keeps this fragment from registering a second time;
                // onDestroyView unregisters it.
                if (!EventBusManager.getInstance().isRegistered(this)) {
                    EventBusManager.getInstance().register(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        dataId = getArguments().getInt("sharingData");
        // The parent must be a CommunityFragment, or the cast throws.
        floatingActionButton = ((CommunityFragment) getParentFragment()).floatingActionButton;
        setupAdapter(dataId);
        floatingActionButton.show();


        return view;
    }

    private void setupAdapter(int dataId) {
        Log.d("CommunityDetailFragment", "setupAdapterIfNotEmpty() called with: dataId = [" + dataId + "]");
        // Runs at view creation and again on every pending-connection poll. The first call with
        // data for a view builds the adapter and the page listener; later calls refresh the
        // adapter's lists and show the list.
        sharingData = sharingRepository.getSharingData(dataId);
        //pending connections are only fetched for the team list (id 10)
        if(dataId == 10){
            pendingConnections = sharingRepository.getPendingConnections();
        } else {
            pendingConnections.clear();
        }

        if (sharingData != null) {
            List<UserConnections> userConnections = sharingData.getUserConnections();
            // Either list being non-empty is enough to show the list, so a team with only pending
            // invitations shows just the header row.
            if (userConnections.size() > 0 || pendingConnections.size() > 0) {
                if (adapter == null) {
                    adapter = new CommunityAdapter(getActivity(), userConnections, pendingConnections);
                    // The layout manager and the pager listener are attached only on this
                    // first-build path.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    showList();
                    registerPageListener();
                    floatingActionButton.setVisibility(View.VISIBLE);
                } else {
                    adapter.updateData(userConnections, pendingConnections);
                    showList();
                }
            } else {
                floatingActionButton.setVisibility(View.VISIBLE);
                showEmptyState();
            }
        } else {
            floatingActionButton.setVisibility(View.VISIBLE);
            showEmptyState();
        }
    }

    /**
     * Registers page change listener to clear filtering and hide search view
     * as user navigates to different tab.
     */
    private void registerPageListener() {
        ((CommunityFragment) getParentFragment()).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (adapter != null) {
                    //clear filtering and close search view upon page selected
                    adapter.getFilter().filter("");
                }

                closeSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showEmptyState() {
        String title = "";
        String message = "";

        recyclerView.setVisibility(View.GONE);

        // 10 is the team list, 11 the friends list
        switch (dataId) {
            case 10: {
                title = LocalStrings.getInstance().translate(getString(R.string.community_team_title));
                message = LocalStrings.getInstance().translate(getString(R.string.community_team_message));
                break;
            }
            case 11: {
                title = LocalStrings.getInstance().translate(getString(R.string.community_friends_title));
                message = LocalStrings.getInstance().translate(getString(R.string.community_friends_message));
                break;
            }
            // Any id other than 10 or 11 shows the empty panel with a blank title and message.
            default: {
                break;
            }
        }


        emptyTitleView.setText(title);
        emptyMessageView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }

    private void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * The empty-state button triggers the same action as the parent's floating action button.
     */
    @OnClick(R.id.start_sharing_button)
    public void startSharing() {
        ((CommunityFragment) getParentFragment()).onFloatingActionButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusManager.getInstance().setPaused(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its own adapter, and poll events reach this fragment only while it has one.
        adapter = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so setupAdapter can update views directly. Every other sync
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPollingEventReceived(SyncEvent event) {
        switch (event.syncType) {
            case PENDING_CONNECTION_POLL_EVENT: {
                setupAdapter(dataId);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultcode, Intent intent) {
        // Only logs the result and does not refresh the list.
        Log.d("CommunityDetailFragment", "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultcode + "], data = [" + intent + "]");
    }
}
