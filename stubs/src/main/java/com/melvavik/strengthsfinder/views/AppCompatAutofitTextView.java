// Stand-in for the autofit text view LocalizedTextView extends, which no library serves under this name: a plain
// AppCompatTextView.
package com.melvavik.strengthsfinder.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AppCompatAutofitTextView extends AppCompatTextView {

    public AppCompatAutofitTextView(Context context) {
        super(context);
    }

    public AppCompatAutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatAutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
