/*
 * Community tab for guests: a translated toolbar title, a background image loaded with Picasso,
 * and two buttons. One button opens RegistrationActivity; the other starts login by constructing
 * AuthTokenFetcher with the hosting activity. The binding class wires the views and both click
 * handlers during onCreateView.
 */
package com.melvavik.strengthsfinder.modules.guest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.modules.registration.RegistrationActivity;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

import unnamed.AuthTokenFetcher;
import com.squareup.picasso.Picasso;
import unnamed.LocalStrings;
import unnamed.Navigator;

public class GuestCommunityFragment extends Fragment {
    @BindView(R.id.toolbarTitle)
    @Nullable
    @org.jetbrains.annotations.Nullable
    LocalizedTextView toolbarTitle;

    /**
     * This is a required binding, so the layout must contain iv_guest_community_bg.
     */
    @BindView(R.id.iv_guest_community_bg)
    AppCompatImageView imageView;

    /**
     * The return type is the base Fragment, and the arguments are an empty Bundle.
     */
    public static Fragment newInstance() {
        Bundle args = new Bundle();
        Fragment fragment = new GuestCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btn_register)
    public void registerGuestOnClick() {
        Navigator.startActivity(getActivity(), RegistrationActivity.class, true);
    }

    @OnClick(R.id.btn_login)
    public void loginOnClick() {
        // Only the constructor runs and the instance is not kept, so any login work begins inside
        // that constructor.
        new AuthTokenFetcher(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest_community, container, false);
        ButterKnife.bind(this, view);
        StrengthsContext.getComponent(getContext()).inject(this);
        // toolbarTitle comes from an optional binding, so the layout must contain toolbarTitle or
        // these calls dereference null.
        toolbarTitle.setText(null);
        toolbarTitle.setText(LocalStrings.getInstance().translate(getString(R.string.title_guest_community)));
        // Picasso loads the drawable asynchronously and sets it on imageView once it is ready.
        Picasso.with(getActivity()).load(R.drawable.community_bg).into(imageView);
        return view;
    }
}
