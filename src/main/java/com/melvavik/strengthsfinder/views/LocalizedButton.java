package com.melvavik.strengthsfinder.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;

import java.util.HashMap;

import unnamed.ApiSession;
import unnamed.LocalStrings;

/**
 * Button whose text comes from the translation for its localeKey attribute; long clicks are
 * disabled.
 */
public class LocalizedButton extends AppCompatButton {
    private String localeKey;

    public LocalizedButton(Context context) {
        super(context);
        readLocalizedAttrs(null, 0);
    }

    public LocalizedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readLocalizedAttrs(attrs, 0);
    }


    public LocalizedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readLocalizedAttrs(attrs, defStyle);
    }

    private void readLocalizedAttrs(AttributeSet attrs, int defStyle) {
        // Set before the preview check, so long clicks are disabled in layout preview too.
        setLongClickable(false);

        // Layout preview skips the lookup, which needs the app's StrengthsContext.
        if (isInEditMode()) {
            return;
        }

        final TypedArray a =
                getContext().obtainStyledAttributes(attrs, R.styleable.LocalizedButton, defStyle, 0);

        try {
            // The array is recycled even if reading throws.
            localeKey = a.getString(R.styleable.LocalizedButton_localeKey);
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
            ApiSession apiSession = ((StrengthsContext) (this.getContext().getApplicationContext())).getApiSession();
            translations = apiSession.getTranslations();
            //-- This is the first time loading
            //-- translations for this application.
            LocalStrings.getInstance().load(translations);
            text = translations.get(localeKey);
        } else {
            text = translations.get(localeKey);
        }
        // A missing translation shows the key itself as the button text.
        if (text == null) {
            //-- If there is no translation for
            //-- give key, leave the localeKey as is.
            setText(localeKey);
            return;
        }
        // "\r\n" is replaced before "\n", so the pair turns into one newline rather than a stray
        // "\r" and a newline.
        text = text
                .replace("\\r\\n", "\n")
                .replace("\\n", "\n");
        setText(text);
    }
}
