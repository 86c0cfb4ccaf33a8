/*
 * Shows one reference tab: a description and the themes of one domain, or a generic description
 * when there is no domain. newInstance stores the domain and theme list in the arguments bundle.
 * onCreateView inflates the layout, binds views, injects the renderer and passes the unpacked
 * arguments to populateThemes. That method sets the header text, sorts the themes by name and
 * hands them to the renderer to add into the content layout.
 */
package com.melvavik.strengthsfinder.modules.references;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.Domain;
import com.melvavik.strengthsfinder.models.Theme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.LocalStrings;
import unnamed.ThemeRenderer;

public class ReferenceChildFragment extends Fragment {

    public ThemeRenderer themeRenderer;

    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;

    @BindView(R.id.theme_content_linear_layout)
    LinearLayout themeContentLinearLayout;

    @BindView(R.id.theme_description)
    TextView themeDescription;

    @BindView(R.id.theme_title)
    TextView themeTitle;

    /**
     * Android recreates fragments through this public no-argument constructor, so data must travel
     * in arguments.
     */
    public ReferenceChildFragment() {
    }

    static ReferenceChildFragment newInstance(Domain domain, ArrayList<Theme> themeList) {
        ReferenceChildFragment tabFragment = new ReferenceChildFragment();
        Bundle bundle = new Bundle();
        // A null list is stored as an empty list, while the domain may stay null and selects the
        // generic header later.
        bundle.putSerializable("theme_data", (themeList != null) ? themeList : new ArrayList<Theme>());
        bundle.putSerializable("domain_data", domain);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tab_layout_child, container, false);

        ButterKnife.bind(this, v);

        // Injection must come after binding and before populateThemes, which uses the injected
        // themeRenderer.
        StrengthsContext.getComponent(getContext()).inject(this);

        // Null is replaced with an empty list again before populating, so populateThemes never
        // receives null.
        List<Theme> themeList = (ArrayList<Theme>) getArguments().getSerializable("theme_data");
        Domain domainData = (Domain) getArguments().getSerializable("domain_data");
        populateThemes(domainData, (themeList != null) ? themeList : new ArrayList<Theme>());

        return v;
    }

    private void populateThemes(Domain domainData, List<Theme> themeList) {
        // A null domain shows the title and a translated generic description. Otherwise the title
        // is hidden and the domain's own description is used.
        if (domainData == null) {
            themeTitle.setVisibility(View.VISIBLE);
            themeDescription.setText(LocalStrings.getInstance().translate(getString(R.string.theme_description)));
        } else {
            themeTitle.setVisibility(View.GONE);
            themeDescription.setText(domainData.getDescription());
        }

        // With no themes the renderer is never called, so only the header is shown.
        if (themeList.isEmpty()) {
            return;
        }

        Collections.sort(themeList, new Comparator<Theme>() {
            @Override
            public int compare(final Theme theme, Theme theme2) {
                // String.compareTo orders names by character code. For example, "Focus" and
                // "Achiever" become "Achiever", "Focus", and uppercase letters sort before
                // lowercase.
                return theme.getStrengthName().compareTo(theme2.getStrengthName());
            }
        });

        themeRenderer.addThemeViews(themeList, getContext(), themeContentLinearLayout);
    }

}
