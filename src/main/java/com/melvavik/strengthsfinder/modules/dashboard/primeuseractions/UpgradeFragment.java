/*
 * Shows the user's full name, a list of themes and a button that opens PurchaseActivity.
 * onCreateView inflates the layout and binds the views. It then injects StrengthsPresenter and
 * ThemeRenderer, attaches this fragment to the presenter and calls init(). Data comes back in
 * through the UpgradeView methods below: each one either redraws the theme rows inside
 * linearLayout or sets the name text. onDetach clears a private Fragment field by reflection
 * before the base class detaches.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.transition.ChangeBounds;
import android.support.v4.app.Fragment;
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
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.modules.inAppPurchase.PurchaseActivity;
import com.melvavik.strengthsfinder.views.LocalizedButton;

import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Inject;

import unnamed.LoadingFragment;
import unnamed.Navigator;
import unnamed.StrengthsPresenter;
import unnamed.ThemeRenderer;
import android.support.transition.TransitionManager;
import unnamed.UpgradeView;

public class UpgradeFragment extends LoadingFragment implements UpgradeView {
    @BindView(R.id.tego_linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_user_fullname)
    TextView userFullNameTextView;
    @BindView(R.id.btn_upgrade_button)
    LocalizedButton upgradeButton;

    @Inject
    public StrengthsPresenter strengthsPresenter;
    @Inject
    public ThemeRenderer themeRenderer;

    /**
     * The arguments are an empty Bundle, so getArguments() carries nothing for this fragment.
     */
    public static UpgradeFragment newInstance() {
        Bundle args = new Bundle();
        UpgradeFragment fragment = new UpgradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_upgrade, container, false);
        // This must run before anything touches the bound views. linearLayout and
        // userFullNameTextView are optional bindings and stay null if the layout lacks their ids.
        ButterKnife.bind(this, view);
        // Injection must come before the calls below, because strengthsPresenter and themeRenderer
        // stay null until then.
        StrengthsContext.getComponent(getContext()).inject(this);
        // attachView runs before init() so the presenter already holds this fragment as its view
        // when init() is called.
        strengthsPresenter.attachView(this);
        strengthsPresenter.init();
        return view;
    }

    /**
     * The binding class wires this to the upgrade button through a debounced click listener. The
     * boolean passed to Navigator is kept as given.
     */
    @OnClick(R.id.btn_upgrade_button)
    public void upgradeStrengths() {
        Navigator.startActivity(getActivity(), PurchaseActivity.class, true);
    }

    @Override
    public void showTop5Themes(List<Theme> themeList) {
        // beginDelayedTransition records the current child bounds before the rows change, so
        // ChangeBounds can animate from the old rows to the new ones. Called after the changes, it
        // would have nothing to compare against.
        TransitionManager.beginDelayedTransition(linearLayout, new ChangeBounds());
        // Clearing first makes a repeated call replace the rows instead of appending a second
        // list.
        themeRenderer.clearViews(linearLayout);
        themeRenderer.addThemeViews(themeList, getActivity(), linearLayout);
    }

    @Override
    public void showAll34Themes(List<Theme> themeList) {
        // These are the same steps as showTop5Themes; only the contents of themeList decide what
        // appears.
        TransitionManager.beginDelayedTransition(linearLayout, new ChangeBounds());
        themeRenderer.clearViews(linearLayout);
        themeRenderer.addThemeViews(themeList, getActivity(), linearLayout);
    }


    /**
     * Progress updates are ignored on this screen.
     */
    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void showUserName(String userFullName) {
        userFullNameTextView.setText(userFullName);
    }

    @Override
    public void onDetach() {
        // Reset the private child fragment manager through reflection
        try {
            // getDeclaredField throws NoSuchFieldException when the support Fragment class has no
            // field by this name. Both exceptions are only printed, so super.onDetach still runs.
            Field f = Fragment.class.getDeclaredField("mChildFragmentManager");
            f.setAccessible(true);
            f.set(this, null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // super.onDetach is called last, after the field has been set to null.
        super.onDetach();
    }
}
