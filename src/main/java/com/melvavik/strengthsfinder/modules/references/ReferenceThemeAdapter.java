/*
 * Shows a list of theme cards, each with a name, a short description and a background colored by
 * the theme's domain. Tapping a card animates the layout of rootView while that card's description
 * toggles between shown and hidden.
 */
package com.melvavik.strengthsfinder.modules.references;

import android.support.transition.ChangeBounds;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.callback.Callback;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.Theme;

import java.util.ArrayList;

import unnamed.Navigator;
import android.support.transition.TransitionManager;

/**
 * themes and rootView are given to the constructor. getItemCount, binding and the click handler
 * all dereference them.
 */
public class ReferenceThemeAdapter extends RecyclerView.Adapter<ReferenceThemeAdapter.ThemeViewHolder> {

    private ArrayList<Theme> themes;
    private View rootView;

    public ReferenceThemeAdapter(ArrayList<Theme> themes, View rootView) {
        this.themes = themes;
        this.rootView = rootView;
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_view,
                parent,
                false);
        return new ThemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder viewHolder, int position) {
        // Each position reads the same index of themes for both text fields.
        viewHolder.cardTitle.setText(themes.get(position).getStrengthName());
        viewHolder.cardDetail.setText(themes.get(position).getStrengthShortDescription());

        // The color comes from the theme's domain id, resolved with rootView's context.
        viewHolder.parentView.setBackgroundColor(Navigator.getBrandColor(rootView.getContext(), themes.get(position).getDomainId()));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    class ThemeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        LinearLayout parentView;

        @BindView(R.id.card_title)
        TextView cardTitle;

        @BindView(R.id.card_desc)
        TextView cardDetail;

        public ThemeViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, so it acts on whichever theme the holder is
            // later bound to.
            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Callback.onClick_ENTER(view);
                    /**
                     * Animate layout changes
                     */
                    TransitionManager.beginDelayedTransition((ViewGroup) rootView, new ChangeBounds());
                    // A visible description becomes GONE, and a hidden one, whether GONE or
                    // INVISIBLE, becomes VISIBLE.
                    int expand =   (cardDetail.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE ;
                    cardDetail.setVisibility(expand);
                    Callback.onClick_EXIT();
                }
            });
        }
    }

}
