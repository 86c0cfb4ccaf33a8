/*
 * Shows the community screen: a toolbar, a two-tab pager of CommunityDetailFragment pages,
 * pull-to-refresh, a 404 error panel with a retry button, and a floating button that leads to
 * contact sharing. onCreateView binds views, injects dependencies, attaches itself to
 * CommunityPresenter and asks it to load. The presenter answers through the CommunityView
 * callbacks showCommunityData, showError and the progress methods. The refreshing flag is shared
 * between onRefresh and showCommunityData and decides whether the pager adapter is installed
 * again. The floating button path runs through a READ_CONTACTS check, an optional rationale dialog
 * and permission request, and a network check before ContactsViewActivity opens.
 */
package com.melvavik.strengthsfinder.modules.community;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.modules.community.sharingwithcontacts.ContactsViewActivity;
import com.melvavik.strengthsfinder.views.LocalizedButton;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.EventBus;
import unnamed.ApiSession;
import unnamed.BaseEvent;
import unnamed.CommunityView;
import unnamed.CommunityPresenter;
import unnamed.DeviceUtils;
import unnamed.ErrorHandler;
import unnamed.LocalStrings;
import unnamed.LoadingFragment;
import unnamed.Navigator;

public class CommunityFragment extends LoadingFragment implements CommunityView, TabLayout.OnTabSelectedListener,
        SwipeRefreshLayout.OnRefreshListener {
    @Inject
    public ApiSession apiSession;
    /**
     * Receives an analytics event each time the pager is asked for a tab title.
     */
    @Inject
    public EventBus analytics;
    /**
     * Built anew on every showProgress call and null until the first one, which is why
     * hideProgress checks it.
     */
    private ProgressDialog progressDialog;
    @Inject
    public CommunityPresenter communityPresenter;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.network_error_layout)
    LinearLayout networkErrorLayout;

    @BindView(R.id.network_try_again_button) LocalizedButton networkTryAgainButton;

    /**
     * Set to true only by onRefresh and reset by showCommunityData; while it is true, an adapter
     * already on the pager is kept rather than set again.
     */
    private boolean refreshing;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.fab)
    FloatingActionButton floatingActionButton;

    /**
     * Built at the end of onCreateView and placed on the pager by showCommunityData; it supplies
     * exactly two pages.
     */
    private CommunityPagerAdapter pagerAdapter;


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.community_fragment, container, false);
        // With the instance retained, this method can run again on the same object after a
        // configuration change, rebinding views, attaching the presenter and loading again, while
        // onDestroy runs only when the fragment is finally destroyed.
        setRetainInstance(true);
        // Views are bound before any of them is used below, and injection has to come before the
        // presenter calls.
        ButterKnife.bind(this, view);
        StrengthsContext.getComponent(getActivity()).inject(this);

        // Attached before loading so the presenter has a view to report results and errors to.
        communityPresenter.attachView(this);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar()
                .setTitle(LocalStrings.getInstance().translate(getString(R.string.community)));

        // Ties tabs to pager pages; their titles come from the adapter's getPageTitle once an
        // adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);

        // The first load passes false; retry, pull-to-refresh and a returning 5006 result pass
        // true.
        communityPresenter.loadCommunityData(false);

        pagerAdapter = new CommunityPagerAdapter(this.getChildFragmentManager());
        return view;

    }

    /**
     * New instance fragment.
     *
     * @return the fragment
     */
    public static Fragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    public void showCommunityData() {
         // This only runs when coming back from the 404 error state, which also hid the share
         // button. Otherwise visibility is left alone.
         if (viewPager.getVisibility() == View.GONE) {
             networkErrorLayout.setVisibility(View.GONE);
             viewPager.setVisibility(View.VISIBLE);
             floatingActionButton.setVisibility(View.VISIBLE);
         }
        // Relinked on each data delivery so the tab layout rebuilds its tabs from the pager's
        // current adapter.
        tabLayout.setupWithViewPager(viewPager);

        // A refresh after a failed first load still has no adapter to keep.
        if (!refreshing || viewPager.getAdapter() == null) {
            // Example: on the first load refreshing is false, so the adapter is set here; a
            // pull-to-refresh sets it true, and with an adapter already present this step is
            // skipped and only the notify below runs.
            viewPager.setAdapter(pagerAdapter);
        }
        // Cleared here so the next plain load sets the adapter again.
        refreshing = false;
        // Because getItemPosition answers POSITION_NONE, this makes both pages be rebuilt with new
        // CommunityDetailFragment instances from getItem.
        pagerAdapter.notifyDataSetChanged();
        // By this point refreshing is false, so this stops the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showProgress(String message) {
        // Each call builds a new non-cancelable spinner dialog whose text is a fixed localized
        // string.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(LocalStrings.getInstance().translate(getString(R.string.notification_position1)));
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Skipped when the host activity is finishing, so no dialog is attached to a closing
        // window.
        if (!getActivity().isFinishing()) {
            progressDialog.show();
        }
    }

    @OnClick(R.id.network_try_again_button)
    public void tryToReachNetwork() {
        // Only when a network is present does it swap the error panel for the pager and force a
        // reload; otherwise a localized poor-connection warning appears and the panel stays.
        if (DeviceUtils.isNetworkAvailable(getContext())) {
            networkErrorLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            communityPresenter.loadCommunityData(true);
        } else {
            ErrorHandler.showWarningSnackbar(getView(), LocalStrings.getInstance().translate("ERROR_POORCONNECTION"));
        }
    }

    @Override
    public void hideProgress() {
        // Covers calls made before any showProgress and calls after the dialog was already
        // dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        // Ignored when the fragment is not attached to an activity.
        if (isAdded()) {
            // A 404 replaces the pager and floating button with the retry panel; any other code
            // leaves the content in place and only makes the floating button visible.
            if (errorResponse.getErrorCode() == 404) {
                networkErrorLayout.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                floatingActionButton.setVisibility(View.GONE);
            } else {
                floatingActionButton.setVisibility(View.VISIBLE);
            }
            // Stops the pull-to-refresh spinner in both cases.
            swipeRefreshLayout.setRefreshing(false);
        }

    }


    /**
     * The three tab callbacks do nothing; setupWithViewPager already links tab selection to page
     * changes.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onRefresh() {
        // Set before loading so showCommunityData keeps the current adapter instead of installing it
        // again.
        refreshing = true;
        communityPresenter.loadCommunityData(refreshing);
        // The spinner keeps showing until showCommunityData or showError turns it off.
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * On click.
     */
    @OnClick(R.id.fab)
    public void onFloatingActionButton() {
        // Without READ_CONTACTS the user first sees the rationale dialog; with it, openContacts
        // runs directly and still applies its network check.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            showPermissionRationale();
        } else {
            openContacts();
        }
    }

    private void showPermissionRationale() {
        // Continue asks for READ_CONTACTS with request code 1001, and the answer arrives in
        // onRequestPermissionsResult; Cancel only shows a toast.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(LocalStrings.getInstance().translate(getString(R.string.connect)))
                .setMessage(LocalStrings.getInstance().translate(getString(R.string.read_contact_PERMISSION)))
                .setPositiveButton(LocalStrings.getInstance().translate(getString(R.string.continueText)),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1001);
                            }
                        })
                .setNegativeButton(LocalStrings.getInstance().translate(getString(R.string.cancel)),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Toast.makeText(getActivity(), "Cannot share with your contacts", Toast.LENGTH_SHORT).show();
                            }
                        })
                .create();
        dialog.show();

        // The dialog's buttons can only be fetched after show(), so their colors are set here and
        // not on the builder.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.combined_shape_pressed));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an empty result means the request was cancelled
        if (grantResults.length == 0) {
            return;
        }
        // Every entry must be granted, and one denial ends the method. Example: {GRANTED} opens
        // contacts, {GRANTED, DENIED} does nothing.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return;
            }
        }
        openContacts();
    }

    private void openContacts() {
        // Contact sharing needs a network; without one a warning snackbar appears and nothing
        // opens.
        if (DeviceUtils.isNetworkAvailable(getActivity())) {
            Navigator.startActivity(getActivity(), ContactsViewActivity.class, true);
        } else {
            ErrorHandler.showWarningSnackbar(getView(), getString(R.string.alert_no_internet_conn_msg));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5006 triggers a forced reload; the result code and data are not
        // inspected.
        if (5006 == requestCode) {
            communityPresenter.loadCommunityData(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter attached in onCreateView so it stops calling back into this
        // fragment.
        communityPresenter.detachView();
    }

    /**
     * Uses the child fragment manager, so its page fragments are nested in this fragment and
     * follow its lifecycle.
     */
    class CommunityPagerAdapter extends FragmentStatePagerAdapter {

        public CommunityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 builds a page with argument 10 and position 1 a page with argument 11;
            // getCount limits positions to these two.
            switch (position) {
                case 0:
                    return CommunityDetailFragment.newInstance(10);
                case 1:
                    return CommunityDetailFragment.newInstance(11);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each call publishes a COMMUNITY analytics event naming the tab before it returns the
            // localized title, so an event is sent whenever the tab layout asks for titles and not
            // only when the user picks a tab.
            switch (position) {
                case 0:
                    analytics.publish(new BaseEvent("COMMUNITY").setUserId("SELECT").setParams(new HashMap<String, String>() {{
                        put("SELECT", getString(R.string.post));
                    }}));
                    return LocalStrings.getInstance().translate(getString(R.string.post));
                case 1:
                    analytics.publish(new BaseEvent("COMMUNITY").setUserId("SELECT").setParams(new HashMap<String, String>() {{
                        put("SELECT", getString(R.string.starCircle));
                    }}));
                    return LocalStrings.getInstance().translate(getString(R.string.starCircle));
            }
            return "";
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Makes the pager recreate its pages on every data set change.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
