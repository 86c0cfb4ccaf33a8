/*
 * Shows a theme's long description in one text view. newInstance stores the Theme in the arguments
 * under "theme_data", the same key InsightFragment uses, and onCreateView inflates the layout,
 * binds the text view and fills it from that argument.
 */
package com.melvavik.strengthsfinder.modules.insights;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.Theme;

public class ThemeDescriptionFragment extends Fragment {

    @BindView(R.id.contentTextView)
    TextView contentTextView;

    public static ThemeDescriptionFragment newInstance(Theme theme) {
        Bundle args = new Bundle();
        args.putParcelable("theme_data", theme);
        ThemeDescriptionFragment fragment = new ThemeDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.personalized_theme_description, container, false);
        ButterKnife.bind(this, view);

        // Binding above must happen first, or contentTextView is still null here.
        populateDescription(getArguments().getParcelable("theme_data"));
        return view;
    }

    /**
     * A null or empty description returns early, so the text view keeps whatever text the layout
     * gives it.
     */
    private void populateDescription(Theme theme) {
        if (theme.getStrengthLongDescription() == null || theme.getStrengthLongDescription().isEmpty())
            return;

        contentTextView.setText(theme.getStrengthLongDescription());
    }


}
