/*
 * Fragment that inflates the retake layout, binds its one button with ButterKnife, and opens the
 * survey activity when that button is clicked.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;

import unnamed.LoadingFragment;
import unnamed.Navigator;

/**
 * Offers to take the survey again, e.g. when the last one gave too little data.
 */
public class RetakeFragment extends LoadingFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, and null before that call.
     */
    @BindView(R.id.access_button)
    LocalizedButton retakeSurveyButton;

    public static Fragment newInstance() {
        // Takes no arguments, so the fragment gets no Bundle.
        return new RetakeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_retake_survey, container, false);
        // Must run before the view is returned, so the button field is set and the click handler
        // is wired.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.access_button)
    public void onSurveyRetake() {
        Navigator.startActivity(getActivity(), SurveyActivity.class, false);
    }
}
