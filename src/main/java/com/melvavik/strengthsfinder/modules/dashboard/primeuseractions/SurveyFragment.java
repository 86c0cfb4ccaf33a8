/*
 * Shows the survey entry screen, labelled for starting or continuing according to a state string
 * passed to newInstance. A tap on the button opens SurveyActivity when a network is available.
 * Without a network it swaps the content for an error view, and a tap on the retry area swaps them
 * back once a network is found. Labels are chosen as resource strings, then translated through
 * LocalStrings.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

import java.lang.reflect.Field;

import unnamed.DeviceUtils;
import unnamed.LoadingFragment;
import unnamed.LocalStrings;
import unnamed.Navigator;

public class SurveyFragment extends LoadingFragment {

    @BindView(R.id.btn_take_survey)
    LocalizedButton takeSurveyButton;

    @BindView(R.id.info_text_view)
    LocalizedTextView surveyMessageTextView;

    @BindView(R.id.network_error_view)
    LinearLayout network_error_view;

    @BindView(R.id.content_view)
    LinearLayout contentView;

    public static SurveyFragment newInstance(String pageTitle) {
        SurveyFragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        // The caller's text is stored under surveyState. onCreateView only checks whether it
        // equals continue, ignoring case.
        args.putString("surveyState", pageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_strengthsfinder, container, false);
        ButterKnife.bind(this, view);

        String surveyState = getArguments().getString("surveyState", null);
        String surveyStateMessageLabel;
        String surveyStateButtonLabel;

        // Example: "Continue" or "CONTINUE" picks the continue labels, while null or any other
        // value picks the take-survey labels.
        if (surveyState != null && surveyState.equalsIgnoreCase("continue")) {
            surveyStateButtonLabel = getString(R.string.label_continue_survey);
            surveyStateMessageLabel = getString(R.string.label_access_survey_message_continue);
        } else {
            surveyStateButtonLabel = getString(R.string.label_take_survey);
            surveyStateMessageLabel = getString(R.string.label_taksurvey_message);
        }

        String buttonTextLabel = LocalStrings.getInstance().translate(surveyStateButtonLabel);
        String messageLabel = LocalStrings.getInstance().translate(surveyStateMessageLabel);

        takeSurveyButton.setText(buttonTextLabel);
        surveyMessageTextView.setText(messageLabel);
        return view;
    }

    @OnClick(R.id.btn_take_survey)
    public void takeSurvey() {
        // The network is checked at tap time. When offline, the activity is not started and only
        // the visibility of the two layouts changes.
        if (DeviceUtils.isNetworkAvailable(getContext())) {
            Navigator.startActivity(getActivity(), SurveyActivity.class, false);
        } else {
            network_error_view.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.try_to_reach_network_layout)
    public void tryToReachNetwork() {
        // If the device is still offline nothing changes, so the error view stays until a later
        // tap finds a network.
        if (DeviceUtils.isNetworkAvailable(getContext())) {
            network_error_view.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        // The private child fragment manager field is set to null before super.onDetach. A failed
        // lookup or access is only printed.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

}
