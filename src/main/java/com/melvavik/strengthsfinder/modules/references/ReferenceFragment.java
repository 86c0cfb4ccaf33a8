/*
 * Shows the reference screen: a toolbar plus a ViewPager with tabs, where the first page lists all
 * themes and each later page lists the themes of one domain. onCreateView binds the views, injects
 * the presenter, attaches this fragment as the presenter's view and asks it to load. The presenter
 * then answers through showReferences, showProgress, hideProgress and showError. showReferences
 * stores the References that DomainPagerAdapter and the tab listener both read, so it must be set
 * before either is built. A 404 error swaps the pager for an error panel, whose try-again button
 * reloads once the network is back.
 */
package com.melvavik.strengthsfinder.modules.references;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.models.References;
import com.melvavik.strengthsfinder.models.ThemeAndDomain;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.LoadingFragment;
import unnamed.LocalStrings;
import unnamed.ReferencePresenter;
import unnamed.ReferenceView;
import unnamed.ErrorHandler;
import unnamed.DeviceUtils;
import unnamed.Navigator;
import com.crashlytics.android.Crashlytics;

public class ReferenceFragment extends LoadingFragment implements ReferenceView {

    @BindView(R.id.reference_viewpager)
    ViewPager viewPager;

    @BindView(R.id.reference_tabs)
    TabLayout tabLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.network_error_view)
    LinearLayout networkErrorLayout;

    /**
     * Filled by the inject call in onCreateView, which must run before attachView and
     * loadReferences use it.
     */
    public ReferencePresenter presenter;
    /**
     * Replaced by a new dialog on each showProgress call, and hideProgress dismisses the latest
     * one.
     */
    private ProgressDialog progressDialog;

    public static ReferenceFragment newInstance() {
        return new ReferenceFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_reference,
                container,
                false);

        // Binding comes first so the toolbar and pager fields exist. Injection then supplies
        // presenter, which is attached before the load so that results can reach this view.
        ButterKnife.bind(this, view);
        StrengthsContext.getComponent(getContext()).inject(this);
        presenter.attachView(this);
        presenter.loadReferences();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().
                setTitle(LocalStrings.getInstance().translate(getString(R.string.tabbar_reference)));

        return view;
    }

    private void initTabIndicatorListener() {
        // Colors the tab indicator by matching the selected tab's text, ignoring case, against the
        // domain names at indexes 0 to 3. For example, a tab whose text equals the name at index 1
        // gets the brand color of that element's domain id. The all-themes tab normally matches no
        // name and gets the color for -1.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                        @Override
                                        public void onTabSelected(TabLayout.Tab tab) {

                                            CharSequence tabTitle = tab.getText();

                                            // A tab without text is logged with its position and
                                            // treated as an empty title, so it falls through to
                                            // the -1 color.
                                            if (tabTitle == null) {
                                                Crashlytics.log(this.getClass().getSimpleName() + "\t onTabSelected\t" + tab.getPosition());
                                                tabTitle = "";
                                            }
                                           String s = tabTitle.toString();
                                            ArrayList<ThemeAndDomain> sortedDomainForIndicator = references.getThemeAndDomainAsList();

                                            if (s.equalsIgnoreCase(sortedDomainForIndicator.get(0).getDomain().getName())) {
                                                tabLayout.setSelectedTabIndicatorColor(Navigator.getBrandColor(getContext(), sortedDomainForIndicator.get(0).getDomain().getId()));
                                            } else if (s.equalsIgnoreCase(sortedDomainForIndicator.get(1).getDomain().getName())) {
                                                tabLayout.setSelectedTabIndicatorColor(Navigator.getBrandColor(getContext(), sortedDomainForIndicator.get(1).getDomain().getId()));
                                            } else if (s.equalsIgnoreCase(sortedDomainForIndicator.get(2).getDomain().getName())) {
                                                tabLayout.setSelectedTabIndicatorColor(Navigator.getBrandColor(getContext(), sortedDomainForIndicator.get(2).getDomain().getId()));
                                            } else if (s.equalsIgnoreCase(sortedDomainForIndicator.get(3).getDomain().getName())) {
                                                tabLayout.setSelectedTabIndicatorColor(Navigator.getBrandColor(getContext(), sortedDomainForIndicator.get(3).getDomain().getId()));
                                            } else {
                                                tabLayout.setSelectedTabIndicatorColor(Navigator.getBrandColor(getContext(), -1));
                                            }
                                        }

                                        @Override
                                        public void onTabUnselected(TabLayout.Tab tab) {

                                        }

                                        @Override
                                        public void onTabReselected(TabLayout.Tab tab) {

                                        }
                                    }
        );
    }

    /**
     * Null until showReferences accepts a result.
     */
    private References references;

    @Override
    public void showReferences(References references) {
        // A non-null result that arrives after the fragment has left its activity is dropped,
        // while a null result triggers another load request.
        if (getActivity() != null && isAdded() && references != null) {
            this.references = references;

            // The adapter's field initializer reads references, so the assignment above must come
            // first. With autoRefresh set to true, the tabs are rebuilt from the adapter's page
            // titles.
            viewPager.setAdapter(new DomainPagerAdapter(getChildFragmentManager()));
            tabLayout.setupWithViewPager(viewPager, true);

            initTabIndicatorListener();

        } else if (references == null) {
            presenter.loadReferences();
        }
    }


    @Override
    public void showProgress(final String s) {
        // The message is always the translated loading string, and the user cannot cancel the
        // dialog.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(LocalStrings.getInstance().translate(getString(R.string.loading)));
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not shown while the activity is finishing, since its window is going away.
        if (!getActivity().isFinishing())
            progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        // Only a 404 while the fragment is attached swaps the pager for the error panel. Other
        // codes change nothing here.
        if (isAdded()&& errorResponse.getErrorCode() == 404) {
            networkErrorLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.try_again)
    public void tryToReachNetwork(){
        // With a connection, the error panel is hidden and the pager restored before reloading.
        // Without one, the panel stays and a translated poor-connection warning appears in a
        // snackbar.
        if (DeviceUtils.isNetworkAvailable(getContext())) {
            networkErrorLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            presenter.loadReferences();
        } else {
            ErrorHandler.showWarningSnackbar(getView(), LocalStrings.getInstance()
                    .translate("ERROR_POORCONNECTION"));
        }
    }

    /**
     * Position 0 holds every theme, and positions 1 to 4 each hold one domain from sortedDomains
     * in ascending id order.
     */
    class DomainPagerAdapter extends FragmentPagerAdapter {

        /**
         * Read from the outer references when the adapter is created, then sorted in place by the
         * constructor.
         */
        final ArrayList<ThemeAndDomain> sortedDomains = references.getThemeAndDomainAsList();


        public DomainPagerAdapter(FragmentManager fm) {
            super(fm);

            // Subtracting ids gives ascending order. With ids 3 and 1, compare returns 2, so the
            // domain with id 1 comes first.
            Collections.sort(sortedDomains, new Comparator<ThemeAndDomain>() {
                public int compare(ThemeAndDomain v1, ThemeAndDomain v2) {
                    return v1.getDomain().getId() - v2.getDomain().getId();
                }
            });
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position p from 1 to 4 reads sortedDomains element p minus 1. Any other position
            // keeps NA.
            String title = "NA";
            switch (position) {
                case 0:
                    title = LocalStrings.getInstance().translate(getString(R.string.ALL_THEMES));
                    break;
                case 1:
                    title = sortedDomains.get(0).getDomain().getName();
                    break;
                case 2:
                    title = sortedDomains.get(1).getDomain().getName();
                    break;
                case 3:
                    title = sortedDomains.get(2).getDomain().getName();
                    break;
                case 4:
                    title = sortedDomains.get(3).getDomain().getName();
                    break;
                default:

                    break;
            }
            // A domain without a name is logged with the user's language code from the inherited
            // apiSession and the tab position, then returned as null.
            if (title == null)
                Crashlytics.log(this.getClass().getSimpleName() + "  TAB TITLE " + title + "\t User language " + ((LoadingFragment) ReferenceFragment.this).apiSession.getLanguageCode() + "\tTab Position = " + position);
            return title;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // The all-themes page gets no domain and the full theme list.
                    return ReferenceChildFragment.newInstance(null, references.getAllThemes());
                case 1:
                    return ReferenceChildFragment.newInstance(sortedDomains.get(0).getDomain(), sortedDomains.get(0).getThemeAsList());
                case 2:
                    return ReferenceChildFragment.newInstance(sortedDomains.get(1).getDomain(), sortedDomains.get(1).getThemeAsList());
                case 3:
                    return ReferenceChildFragment.newInstance(sortedDomains.get(2).getDomain(), sortedDomains.get(2).getThemeAsList());
                case 4:
                    return ReferenceChildFragment.newInstance(sortedDomains.get(3).getDomain(), sortedDomains.get(3).getThemeAsList());
                default:
                    return null;
            }

        }

        @Override
        public int getCount() {
            // One page per domain plus the all-themes page. For example, four domains give 5 pages
            // at positions 0 to 4.
            return references.getThemeAndDomainAsList().size() + 1;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void onDetach() {
        try {
            // Clears the support Fragment's private child fragment manager field by reflection
            // before the normal detach. If the field is missing or cannot be set, the stack trace
            // goes to Crashlytics and standard error, and detach still proceeds.
            Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
            field.setAccessible(true);
            field.set(this, null);
        } catch (NoSuchFieldException e) {
            Crashlytics.log(stackTraceToString(e));
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            Crashlytics.log(stackTraceToString(e));
            e.printStackTrace();
        }

        super.onDetach();
    }

    /**
     * Convert exception stacktrace to string.
     */
    private String stackTraceToString(Exception e) {
        // Holds the whole printed trace, causes included, in memory so it fits into one
        // Crashlytics log call.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        return writer.toString();
    }


}
