/*
 * Lists a contact's e-mail addresses in a RecyclerView and reports the tapped one to an
 * EmailSelectedListener. Each row uses the platform single-text layout. onBindViewHolder stores
 * the address in the holder and shows it, and the holder's click listener passes that stored
 * address on. The list given to the constructor is kept as is, not copied.
 */
package com.melvavik.strengthsfinder.modules.community.sharingwithcontacts;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.SheetViewHolder> {

    private EmailSelectedListener listener;

    ArrayList<String> emails;

    public BottomSheetAdapter(ArrayList<String> emails, EmailSelectedListener listener) {
        this.emails = emails;
        this.listener = listener;
    }

    @Override
    public SheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        return new SheetViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SheetViewHolder holder, int position) {
        // The address is stored on the holder, so a click reports whatever this row was last bound
        // to, even after the row is recycled.
        holder.email = emails.get(position);
        holder.emailTextView.setText(emails.get(position));
    }

    @Override
    public int getItemCount() {
        return emails.size();
    }

    class SheetViewHolder extends RecyclerView.ViewHolder {
        @BindView(android.R.id.text1)
        TextView emailTextView;
        String email;

        public SheetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_ENTER(view);
                    // email holds whatever onBindViewHolder last set and is null before the first
                    // bind.
                    listener.onEmailSelected(email);
                    Callback.onClick_EXIT();
                }
            });
        }
    }

    public interface EmailSelectedListener {
        void onEmailSelected(String email);
    }
}
