/*
 * Shows the user's full name and a button that opens ProfileViewActivity, and asks
 * WaitingPresenter to load themes. Injection and attaching to the presenter happen once per
 * instance in onCreate. loadThemes and the name lookup run each time the view is created. Theme
 * lists that arrive through WaitingView are passed unchanged to the parent fragment, which must be
 * a DashboardFragment.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.models.UserInfo;
import com.melvavik.strengthsfinder.modules.dashboard.DashboardFragment;
import com.melvavik.strengthsfinder.modules.profile.ProfileViewActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.WaitingPresenter;
import unnamed.LoadingFragment;
import unnamed.Navigator;
import unnamed.WaitingView;

public class WaitingForResultFragment extends LoadingFragment implements WaitingView {
    @BindView(R.id.tv_user_fullname)
    TextView userFullNameTextView;
    @Inject
    public WaitingPresenter waitingPresenter;

    /**
     * No arguments Bundle is set on the new instance.
     */
    public static WaitingForResultFragment newInstance() {
        return new WaitingForResultFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because waitingPresenter is null until the
        // component fills it.
        StrengthsContext.getComponent(getContext()).inject(this);
        waitingPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_waiting, container, false);
        ButterKnife.bind(this, view);
        // This runs on every view creation, for example when the fragment's view is rebuilt after
        // coming back from the back stack.
        waitingPresenter.loadThemes();
        UserInfo userInfo = apiSession.loadUserInfo();
        // The first and last name are joined with one space: "A" and "B" give "A B". A null part
        // is printed as the text "null".
        String userFullName = String.format("%s %s", userInfo.getFirstName(), userInfo.getLastName());
        // userFullNameTextView comes from an optional binding, so the layout must contain it for
        // this call to succeed.
        userFullNameTextView.setText(userFullName);
        return view;
    }

    /**
     * Reset requests are ignored here.
     */
    @Override
    public void onReset() {
    }

    /**
     * getParentFragment() must be a DashboardFragment. With no parent the call dereferences null,
     * and with another type the cast throws.
     */
    @Override
    public void showTop5Themes(ArrayList<Theme> themeList) {
        ((DashboardFragment) getParentFragment()).showTop5Themes(themeList);
    }

    /**
     * This forwards to the parent's showAll34Themes in the same way, with the same parent
     * requirement.
     */
    @Override
    public void showAll34Themes(ArrayList<Theme> themeList) {
        ((DashboardFragment) getParentFragment()).showAll34Themes(themeList);
    }

    @OnClick(R.id.btn_add_photo)
    public void launchProfileView() {
        Navigator.startActivity(getActivity(), ProfileViewActivity.class, true);
    }

    @Override
    public void onDetach() {
        // Reset the private child fragment manager through reflection
        try {
            // When this field name is missing, or setting it is refused, the exception is only
            // printed and detaching continues.
            Field f = Fragment.class.getDeclaredField("mChildFragmentManager");
            f.setAccessible(true);
            f.set(this, null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        super.onDetach();
    }
}
