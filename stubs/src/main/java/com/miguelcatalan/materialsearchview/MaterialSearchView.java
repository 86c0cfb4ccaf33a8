// Stand-in for MaterialSearchView (com.miguelcatalan:materialsearchview), which no registry here serves: a search
// field, hidden until its menu item is tapped, that hands its query to the listener on each change and on submit.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText searchField;
    private OnQueryTextListener listener;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        searchField = new EditText(context);
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Submitting only hands the text to the listener. The library skips an empty query, and
        // closes and clears the search when the listener returns false; this stub does neither.
        searchField.setOnEditorActionListener((view, actionId, event) ->
                listener != null && listener.onQueryTextSubmit(searchField.getText().toString()));
        addView(searchField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            // The field shows at once, with no reveal animation and no soft keyboard, unlike the
            // library's showSearch.
            setVisibility(VISIBLE);
            searchField.requestFocus();
            return true;
        });
    }

    public void setHint(CharSequence hint) {
        searchField.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /** Clears the query, which the listener hears as a change, and hides the field. */
    public void closeSearch() {
        searchField.setText(null);
        setVisibility(GONE);
    }
}
