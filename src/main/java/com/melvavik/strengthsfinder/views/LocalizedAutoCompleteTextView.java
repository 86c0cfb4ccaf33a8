/*
 * An auto-complete field whose hint comes from a translation key given in the localeKey XML
 * attribute. The constructors read the attribute once. setLocalizedText looks the key up in the
 * LocalStrings cache, fills that cache from ApiSession if it is still empty, and sets the result,
 * or the key itself, as the hint.
 */
package com.melvavik.strengthsfinder.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.view.View;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;

import java.util.HashMap;

import unnamed.ApiSession;
import unnamed.LocalStrings;

public class LocalizedAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private String localeKey;

    public LocalizedAutoCompleteTextView(Context context) {
        super(context);
        readLocalizedAttrs(null, 0);
    }

    public LocalizedAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readLocalizedAttrs(attrs, 0);
    }


    public LocalizedAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readLocalizedAttrs(attrs, defStyle);
    }

    private void readLocalizedAttrs(AttributeSet attrs, int defStyle) {
        // In the layout editor preview the lookup is skipped entirely, including the cast of the
        // application to StrengthsContext.
        if (isInEditMode()) {
            return;
        }

        final TypedArray a =
                getContext().obtainStyledAttributes(attrs, R.styleable.LocalizedEditText, defStyle, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and up the field and its children are kept out of autofill.
            setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

        try {
            // The array is recycled even if reading throws.
            localeKey = a.getString(R.styleable.LocalizedEditText_localeKey);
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
            // An empty cache is filled from ApiSession here, so views built later find the strings
            // without going to the session; if ApiSession also has none, each view repeats this
            // step.
            ApiSession apiSession = ((StrengthsContext) (this.getContext().getApplicationContext())).getApiSession();
            translations = apiSession.getTranslations();
            //-- This is the first time loading
            //-- translations for this application.
            LocalStrings.getInstance().load(translations);
            text = translations.get(localeKey);
        } else {
            text = translations.get(localeKey);
        }
        if (text == null) {
            //-- If there is no translation for
            //-- give key, leave the localeKey as is.
            setHint(localeKey);
            return;
        }
        // Literal backslash-r-backslash-n pairs become one real newline before lone backslash-n
        // ones are replaced. In the reverse order, A\r\nB with literal backslashes would keep a
        // stray backslash-r ahead of the newline.
        text = text
                .replace("\\r\\n", "\n")
                .replace("\\n", "\n");
        setHint(text);
    }
}
