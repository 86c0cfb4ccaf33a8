/*
 * A text view that shows the translation of its localeKey attribute, or the key itself, as HTML.
 * setLocalizedText resolves the key through LocalStrings, loading it from ApiSession if it is
 * empty, and passes the string to setTextViewHTML. That method parses the string with a tag
 * handler for ul and li. It also replaces every URLSpan with a blue ClickableSpan that opens the
 * link through Navigator, and enables link taps.
 */
package com.melvavik.strengthsfinder.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;

import java.util.HashMap;

import org.xml.sax.XMLReader;

import unnamed.ApiSession;
import unnamed.LocalStrings;
import unnamed.Navigator;

public class LocalizedTextView extends AppCompatAutofitTextView {

    private String localeKey;

    public LocalizedTextView(Context context) {
        super(context);
        readLocalizedAttrs(null, 0);
    }

    public LocalizedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readLocalizedAttrs(attrs, 0);
    }


    public LocalizedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readLocalizedAttrs(attrs, defStyle);
    }

    private void readLocalizedAttrs(AttributeSet attrs, int defStyle) {
        // Editor previews keep their XML text, and no lookup is made.
        if (isInEditMode()) {
            return;
        }

        final TypedArray a =
                getContext().obtainStyledAttributes(attrs, R.styleable.LocalizedTextView, defStyle, 0);

        try {
            // The array is recycled even if reading throws.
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
            // Loading the empty cache here lets views built later reuse it.
            ApiSession apiSession = ((StrengthsContext) (this.getContext().getApplicationContext())).getApiSession();
            translations = apiSession.getTranslations();
            //-- This is the first time loading
            //-- translations for this application.
            LocalStrings.getInstance().load(translations);
            text = translations.get(localeKey);
        } else {
            text = translations.get(localeKey);
        }
        // Even the fallback key goes through the HTML path, so it is shown as parsed text.
        if (text == null) {
            //-- If there is no translation for
            //-- give key, leave the localeKey as is.
            setTextViewHTML(localeKey);
            return;
        }
        text = text
                .replace("\\r\\n", "\n")
                .replace("\\n", "\n");
        setTextViewHTML(text);
    }

    private void replaceUrlSpan(SpannableStringBuilder strBuilder, final URLSpan urlSpan) {
        // Start, end and flags are read before removeSpan, after which the URLSpan no longer has a
        // position in the builder.
        int start = strBuilder.getSpanStart(urlSpan);
        int end = strBuilder.getSpanEnd(urlSpan);
        int flags = strBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A tap opens the URL through Navigator rather than through the default URLSpan
                // behaviour.
                Navigator.openWebPage(getContext(), urlSpan.getURL(), false);
            }
        };
        strBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), start, end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        strBuilder.setSpan(clickable, start, end, flags);
        // The URLSpan is itself a ClickableSpan, so removing it leaves the new span as the only
        // one on this range that reacts to taps.
        strBuilder.removeSpan(urlSpan);
    }

    public void setTextViewHTML(String html) {
        Spanned spanned = Html.fromHtml(html, null, new Html.TagHandler() {
            @Override
            public void handleTag(boolean opening, String tag,
                                  final Editable output, final XMLReader xmlReader) {
                // Handle <ul> Tag.
                if (tag.equals("ul") && !opening) {
                    // When the handler is called for these tags, each item starts on a new line
                    // with a bullet. For example, <ul><li>A</li></ul> yields newline, bullet,
                    // space, A, newline, newline.
                    output.append("\n");
                }
                // Handle <li> Tag.
                if (tag.equals("li") && opening) {
                    output.append("\n\u2022 ");
                }
                if (tag.equals("li") && !opening) {
                    output.append("\n");
                }
            }
        });
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(spanned);
        // Spans are collected over the whole text, from 0 to its length, so every link is
        // rewritten.
        URLSpan[] urls = strBuilder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : urls) {
            replaceUrlSpan(strBuilder, span);
        }
        setText(strBuilder);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the links would not
        // react.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
