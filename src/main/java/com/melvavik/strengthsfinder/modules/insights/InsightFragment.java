/*
 * Shows a theme's insights as a vertical list of text rows. newInstance stores the Theme in the
 * fragment arguments under "theme_data", and onCreateView inflates the layout, binds the
 * container, reads the theme back and calls populateInsights. That method sorts the theme's
 * insight list by order, clears the container and adds one text row per insight.
 */
package com.melvavik.strengthsfinder.modules.insights;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.InsightList;
import com.melvavik.strengthsfinder.models.Theme;

import java.util.Collections;
import java.util.Comparator;

import unnamed.RealmList;

public class InsightFragment extends Fragment {
    @BindView(R.id.viewParentLinearLayout)
    LinearLayout viewParentLinearLayout;


    /**
     * The theme travels in the arguments bundle rather than a field, so a fragment the system
     * recreates can still read it back in onCreateView.
     */
    public static InsightFragment newInstance(Theme theme) {
        Bundle args = new Bundle();
        args.putParcelable("theme_data", theme);
        InsightFragment fragment = new InsightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.personalized_theme_insight, container, false);
        // Binding must come before populateInsights, because viewParentLinearLayout stays null
        // until ButterKnife assigns it here.
        ButterKnife.bind(this, view);

        Theme theme = getArguments().getParcelable("theme_data");
        populateInsights(theme);
        return view;
    }


    private void populateInsights(Theme theme) {
        // The list is sorted in place, so the new order is kept on the Theme object passed in, not
        // on a copy.
        RealmList<InsightList> items = theme.getInsightList();

        // Sort insights ascending by their order value
        Collections.sort(items, new Comparator() {
            // The sign of the difference sets the order: orders 3 and 1 give 2, so the item with
            // order 1 comes first.
            int compareByOrder(InsightList item1, InsightList item2) {
                return item1.getOrder() - item2.getOrder();
            }

            @Override
            public int compare(Object x, Object y) {
                return compareByOrder((InsightList)x, (InsightList)y);
            }
        });

        // The container is cleared first so that a repeated call does not add a second set of
        // rows.
        viewParentLinearLayout.removeAllViews();
        for (InsightList insightItem : items) {
            // The row is inflated without a parent; addView below attaches it to the container.
            final TextView titleView = (TextView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.insight_text_item, null, false);

            // Each row reads "leader, text", for example leader "A" and text "B" give "A, B".
            titleView.setText(String.format("%s, %s", insightItem.getLeader(), insightItem.getText()));
            viewParentLinearLayout.addView(titleView);
        }
    }

}
