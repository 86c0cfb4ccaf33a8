/*
 * A TextInputLayout whose floating hint is set from the translation of its localeKey attribute,
 * read through the LocalizedTextView styleable. Unlike the other Localized views, it keeps the key
 * only in a local variable. A missing translation leaves whatever hint the layout already has.
 */
package com.melvavik.strengthsfinder.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;

import java.util.HashMap;

import unnamed.ApiSession;
import unnamed.LocalStrings;

public class LocalizedTextInputLayout extends TextInputLayout {
    public LocalizedTextInputLayout(Context context) {
        super(context);
        readLocalizedAttrs(null, 0);
    }

    public LocalizedTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readLocalizedAttrs(attrs, 0);
    }

    public LocalizedTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readLocalizedAttrs(attrs, 0);
    }

    private void readLocalizedAttrs(AttributeSet attrs, int defStyle) {
        // Nothing is looked up in the layout editor preview.
        if (isInEditMode()) {
            return;
        }

        final TypedArray a =
            getContext().obtainStyledAttributes(attrs, R.styleable.LocalizedTextView, defStyle, 0);

        // Stays null when the attribute is absent, which skips the lookup below.
        String localeKey = null;
        try {
            localeKey = a.getString(R.styleable.LocalizedTextView_localeKey);
        } finally {
            a.recycle();
        }

        if (localeKey != null) {
            setLocalizedText(localeKey);
        }
    }

    private void setLocalizedText(String localeKey) {
        String text = null;
        //-- Check for a translation for the given key
        HashMap<String, String> translations = LocalStrings.getInstance().getStrings();
        //-- This could be the first time
        //-- we try to load translations.
        if (translations.size() == 0) {
            // Runs only when the shared cache is empty; the map loaded here is also used for this
            // lookup.
            ApiSession apiSession = ((StrengthsContext) (this.getContext().getApplicationContext())).getApiSession();
            translations = apiSession.getTranslations();
            //-- This is the first time loading
            //-- translations for this application.
            LocalStrings.getInstance().load(translations);
            text = translations.get(localeKey);
        } else {
            text = translations.get(localeKey);
        }
        // Returning without calling setHint keeps any hint that TextInputLayout read from its own
        // attributes.
        if (text == null) {
            //-- If there is no translation for
            //-- given key, leave the hint as is.
            return;
        }
        // Escaped newlines become real ones, backslash-r-backslash-n before backslash-n, so a
        // two-line hint shows on two lines.
        text = text
                .replace("\\r\\n", "\n")
                .replace("\\n", "\n");
        setHint(text);
    }
}
