/*
 * Shows a user's strength themes and switches between a short "top" list and the full list.
 * onCreateView binds the views, has the presenter injected and attached, then either gives the
 * presenter themes from the arguments' "extras" bundle or asks it to init(). The presenter answers
 * through the UserStrengthsView callbacks. The two display methods redraw the list with an
 * animated bounds change and set the button label. strengthsViewToggle reads that label back to
 * choose the next load, so the label is the only toggle state. Each pause clears the presenter's
 * cache.
 */
package com.melvavik.strengthsfinder.modules.strengths;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.transition.ChangeBounds;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.views.LocalizedButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadingFragment;
import unnamed.LocalStrings;
import unnamed.StrengthsPresenter;
import unnamed.UserStrengthsView;
import unnamed.ThemeRenderer;
import android.support.transition.TransitionManager;

public class UserStrengthsFragment extends LoadingFragment implements UserStrengthsView {
    @BindView(R.id.strengths_linear_layout)
    LinearLayout linearLayout;
    @BindView(R.id.strengths_name_text_view)
    TextView userFullNameTextView;
    @BindView(R.id.strengths_view_more_button)
    LocalizedButton viewMoreButton;

    /**
     * Public so they can be assigned from outside; inject() in onCreateView fills
     * strengthsPresenter, and themeRenderer must be set before either display method runs.
     */
    public StrengthsPresenter strengthsPresenter;
    public ThemeRenderer themeRenderer;

    /**
     * A single ChangeBounds is shared by both display methods; its duration is reset to 1000 ms on
     * each use.
     */
    private final ChangeBounds changeBounds = new ChangeBounds();

    /**
     * Sets no arguments, so onCreateView takes the init() path.
     */
    public static UserStrengthsFragment newInstance() {
        return new UserStrengthsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_my_strengths, container, false);
        // Views are bound before injection, so they exist by the time strengthsPresenter can call
        // back into this view.
        ButterKnife.bind(this, view);

        StrengthsContext.getComponent(getActivity()).inject(this);
        // strengthsPresenter is filled in by inject() just above, so it must not be attached
        // before that.
        strengthsPresenter.attachView(this);

        final Bundle arguments = getArguments();
        // Arguments that are present but lack an "extras" bundle call neither setThemes nor
        // init(), so nothing is loaded.
        if (arguments != null) {
            final Bundle extras = arguments.getBundle("extras");
            if (extras != null) {
                // Unchecked cast; if "theme_data" is missing, getSerializable returns null and
                // setThemes receives null.
                final ArrayList<Theme> themes = (ArrayList<Theme>) extras.getSerializable("theme_data");
                String userFullName = extras.getString("username");
                strengthsPresenter.setThemes(themes);
                userFullNameTextView.setText(userFullName);
            }
        } else {
            strengthsPresenter.init();
        }
        return view;
    }

    // The button label tells which list is currently shown.
    @OnClick(R.id.strengths_view_more_button)
    public void strengthsViewToggle() {
        // The label is trimmed and compared case-insensitively with the translated "view all"
        // text. If it matches, the full list loads; any other label, such as the "hide" text set
        // by displayAllStrengths, loads the top list.
        if (viewMoreButton.getText().toString().trim().equalsIgnoreCase(LocalStrings.getInstance().translate(getString(R.string.msg_view_all_strengths)))) {
            strengthsPresenter.loadAllStrengths();
        } else {
            strengthsPresenter.loadTopStrengths();
        }
    }

    @Override
    public void displayAllStrengths(List<Theme> themes) {
        // beginDelayedTransition must run before clearViews/addThemeViews change the layout, so it
        // can capture the starting bounds to animate from.
        changeBounds.setDuration(1000);
        TransitionManager.beginDelayedTransition(linearLayout, changeBounds);
        themeRenderer.clearViews(linearLayout);
        themeRenderer.addThemeViews(themes, getActivity(), linearLayout);
        // After this, the next click no longer matches the "view all" text and goes to
        // loadTopStrengths.
        viewMoreButton.setText(LocalStrings.getInstance().translate(getString(R.string.msg_hide_strengths)));
    }

    @Override
    public void displayTopStrengths(List<Theme> themes) {
        changeBounds.setDuration(1000);
        TransitionManager.beginDelayedTransition(linearLayout, changeBounds);
        themeRenderer.clearViews(linearLayout);
        themeRenderer.addThemeViews(themes, getActivity(), linearLayout);
        // Restores the "view all" label, so the next click loads the full list again.
        viewMoreButton.setText(LocalStrings.getInstance().translate(getString(R.string.msg_view_all_strengths)));
    }

    @Override
    public void showError(ErrorResponse message) {

    }

    @Override
    public void setUserFullName(String userFullName) {
        userFullNameTextView.setText(userFullName);
    }

    /**
     * show is passed straight to setVisibility, so it must be a View visibility constant such as
     * VISIBLE or GONE.
     */
    @Override
    public void setViewMoreVisibility(int show) {
        viewMoreButton.setVisibility(show);
    }

    @Override
    public void showProgress(String message) {
        super.showProgress(message);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cached strengths are dropped every time the fragment pauses, not only when it is
        // destroyed.
        strengthsPresenter.clearCache();
    }
}
