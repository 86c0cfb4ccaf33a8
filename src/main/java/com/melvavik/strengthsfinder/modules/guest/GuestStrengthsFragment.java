/*
 * Strengths tab for guests: a background image loaded with Picasso, a register button and a login
 * link. Each click first publishes a "GUEST" event on EventBus, then either opens
 * RegistrationActivity or constructs AuthTokenFetcher. onCreateView binds the views and click
 * handlers, then injects tracker.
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
import com.melvavik.strengthsfinder.views.LocalizedButton;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.AuthTokenFetcher;
import unnamed.BaseEvent;
import unnamed.EventBus;
import com.squareup.picasso.Picasso;
import unnamed.Navigator;

public class GuestStrengthsFragment extends Fragment {
    @BindView(R.id.btn_register_strengths)
    LocalizedButton registerStrengthsButton;

    @BindView(R.id.iv_guest_strengths_bg)
    AppCompatImageView imageView;

    /**
     * Both click handlers publish through this field. Clicks reach the handlers on the main thread
     * only after onCreateView returns, so the injection done there comes first.
     */
    @Inject
    public EventBus tracker;

    /**
     * The arguments are an empty Bundle, and the return type is the base Fragment.
     */
    public static Fragment newInstance() {
        GuestStrengthsFragment fragment = new GuestStrengthsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btn_register_strengths)
    public void registerStrengthsOnClick() {
        // The event has category "GUEST", user id "REGISTER" and the map entry REGISTER → CLICKED.
        // It is published before navigating.
        tracker.publish(new BaseEvent("GUEST")
                .setUserId("REGISTER")
                .setParams(new HashMap<String, String>() {{
                    put("REGISTER", "CLICKED");
                }}));
        // This uses getContext(), while loginOnClick uses getActivity(); both refer to the hosting
        // activity while the fragment is attached.
        Navigator.startActivity(getContext(), RegistrationActivity.class, true);
    }

    @OnClick(R.id.tx_login)
    public void loginOnClick() {
        // This has the same shape as the register event, with "LOGIN" as the user id and map key.
        tracker.publish(new BaseEvent("GUEST")
                .setUserId("LOGIN")
                .setParams(new HashMap<String, String>() {{
                    put("LOGIN", "CLICKED");
                }}));
        // Only the constructor runs; the instance is not stored.
        new AuthTokenFetcher(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest_strengths, container, false);
        ButterKnife.bind(this, view);
        // Injection follows ButterKnife.bind, which has already set the click listeners that need
        // tracker.
        StrengthsContext.getComponent(getContext()).inject(this);
        // The image loads asynchronously into the required imageView binding.
        Picasso.with(getActivity()).load(R.drawable.strengths_bg).into(imageView);
        return view;
    }
}
