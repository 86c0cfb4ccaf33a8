/*
 * Shows one theme in a collapsing app bar above a tabbed pager, coloured by the theme's domain.
 * onCreate reads the theme id and an insights flag from a nested "extras" bundle, publishes a view
 * event, binds the views and asks the presenter to load the theme. The loaded theme arrives
 * through showTheme, which stores it, applies the colours, sets the title and attaches a
 * ThemePagerAdapter. The adapter reads the stored theme for every call, so the theme must be set
 * before the adapter is created.
 */
package com.melvavik.strengthsfinder.modules.insights;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.Theme;

import java.util.HashMap;

import unnamed.BaseEvent;
import unnamed.EventBus;
import unnamed.LocalStrings;
import unnamed.Navigator;
import unnamed.PersonalizedThemeView;
import unnamed.ThemePresenter;
import unnamed.ThemeTone;
import android.support.v4.content.ContextCompat;

public class PersonalizedThemeActivity extends BaseActivity implements PersonalizedThemeView {
    /**
     * Filled by the injection call at the start of onCreate, before anything uses it.
     */
    public EventBus eventTracker;
    public ThemePresenter presenter;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.personNameTextView)
    TextView personNameTextView;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Stays 0 if the intent carries no nested "extras" bundle.
     */
    private int themeId;
    /**
     * Null until showTheme runs; ThemePagerAdapter dereferences it without a check.
     */
    private Theme theme;

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getSubtitle() { return null; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must run first, because presenter is still null until the component fills it.
        StrengthsContext.getComponent(this).inject(this);
        presenter.attachView(this);
        boolean isInsight = false;

        Bundle extras = getIntent().getExtras();
        // Without extras or the nested bundle, no event is published and the theme is loaded with
        // id 0 and isInsight false.
        if (extras != null) {
            Bundle b = extras.getBundle("extras");
            if (b != null) {
                themeId = b.getInt("theme_data");
                isInsight = b.getBoolean("insights", false);
                // The event carries the theme id as text; for example, id 42 gives the parameter
                // VIEW = "42".
                eventTracker.publish(new BaseEvent("PERSONAL_INSIGHT").setUserId("VIEW").setParams(new HashMap<String, String>() {
                    {
                        put("VIEW", Integer.toString(themeId));
                    }
                }));
            }
        }

        // The layout is inflated and the fields bound before super.onCreate, so from then on
        // getToolbar returns the bound toolbar instead of null.
        setContentView(R.layout.activity_personalized_theme);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        presenter.loadTheme(themeId, isInsight);
    }

    @Override
    public void showTheme(Theme theme) {
        this.theme = theme;

        // Colours are applied before the pager is built, so the tabs take their final colours from
        // the start.
        applyThemeColors(theme.getDomainId());

        collapsingToolbarLayout.setTitle(theme.getStrengthName());
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tabs are linked to the pager before the adapter is set; the tab titles come from the
        // adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        ThemePagerAdapter themeAdapter = new ThemePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(themeAdapter);
    }

    /**
     * The brand colour fills the app bar, tabs and toolbar. The subdued colour goes to the status
     * bar only on API 21 and higher, where setStatusBarColor exists and needs
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The tone derived from the brand colour then picks the
     * text colour scheme.
     */
    private void applyThemeColors(int domainId) {
        int brand = Navigator.getBrandColor(this, domainId);
        int subdued = Navigator.getTextColor(this, domainId);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(subdued);
        }
        appBarLayout.setBackgroundColor(brand);
        tabLayout.setBackgroundColor(brand);
        toolbar.setBackgroundColor(brand);
        ThemeTone tone = Navigator.getToneForColor(brand);
        applyColorScheme(tone);
    }

    /**
     * Every colour starts at 0, which is fully transparent, so a tone other than LIGHT or DARK
     * leaves the arrow tint, tab text, indicator and name transparent. LIGHT sets only the
     * expanded title style, while DARK also sets the collapsed one.
     */
    private void applyColorScheme(ThemeTone tone) {
        int selectedTabColor = 0;
        int accentColor = 0;
        int greyColor = 0;
        int nameColor = 0;
        switch (tone) {
            case LIGHT:
                nameColor = ContextCompat.getColor(this, 2131099740);
                greyColor = ContextCompat.getColor(this, 2131099743);
                selectedTabColor = accentColor = Color.WHITE;
                collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.TooltipLightTextStyle);
                break;
            case DARK:
                accentColor = ContextCompat.getColor(this, 2131099739);
                nameColor = ContextCompat.getColor(this, R.color.white);
                selectedTabColor = ContextCompat.getColor(this, 2131099739);
                greyColor = ContextCompat.getColor(this, R.color.colorSecondary);
                greyColor = ContextCompat.getColor(this, R.color.colorSecondary);
                collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.TooltipTextStyle);
                collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.TooltipDarkTextStyle);
                break;
            default:
                break;
        }

        // SRC_ATOP keeps the arrow's shape and alpha but paints it in accentColor; the action bar
        // must already exist here, or getSupportActionBar returns null.
        final Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
        upArrow.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // Unselected tabs use greyColor and the selected tab uses selectedTabColor.
        tabLayout.setTabTextColors(greyColor, selectedTabColor);

        // The indicator uses the unselected colour, not selectedTabColor.
        tabLayout.setSelectedTabIndicatorColor(greyColor);
        personNameTextView.setTextColor(nameColor);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item counts as handled; only the home button closes the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return true;
        }
    }

    /**
     * Chooses pages from the stored theme's insight list. A null or empty list gives one page, the
     * description, titled with section2. Otherwise page 0 is the insights, titled with section3,
     * and page 1 is the description, titled with section2. getCount limits positions to 0 and 1,
     * so the null and empty-title branches are not reached through it.
     */
    class ThemePagerAdapter extends FragmentPagerAdapter {

        public ThemePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (theme.getInsightList() == null || theme.getInsightList().size() <= 0) {
                return ThemeDescriptionFragment.newInstance(theme);
            }

            switch (position) {
                case 0:
                    return InsightFragment.newInstance(theme);

                case 1:
                    return ThemeDescriptionFragment.newInstance(theme);

                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (theme.getInsightList() == null || theme.getInsightList().size() <= 0) {
                return LocalStrings.getInstance().translate(getString(R.string.title_section2));
            }
            switch (position) {
                case 0:
                    return LocalStrings.getInstance().translate(getString(R.string.title_section3));
                case 1:
                    return LocalStrings.getInstance().translate(getString(R.string.title_section2));
                default:
                    return "";
            }
        }

        @Override
        public int getCount() {
            return theme.getInsightList() == null
                    || theme.getInsightList().size() <= 0 ? 1 : 2;
        }
    }

}
