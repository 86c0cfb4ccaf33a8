/*
 * A TextInputEditText that changes how getHint works on devices whose manufacturer contains MEIZU
 * in any letter case and that run below API 28. On those devices it reads TextView's mHint field
 * by reflection instead of calling the superclass. Any exception from that lookup falls back to
 * super.getHint(), and every other device always uses it.
 */
package com.melvavik.strengthsfinder.views;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;
import android.widget.TextView;

import java.lang.reflect.Field;

public class CompatTextInputEditText extends TextInputEditText {
    public CompatTextInputEditText(Context context) {
        super(context);
    }

    public CompatTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getHint() {
        if (Build.MANUFACTURER.toUpperCase().contains("MEIZU") && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                return getSuperHintHack();
            } catch (Exception e) {
                return super.getHint();
            }
        } else {
            return super.getHint();
        }
    }

    private CharSequence getSuperHintHack() throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches TextView itself rather than this subclass, and setAccessible
        // lifts the access check so the field can be read.
        Field f = TextView.class.getDeclaredField("mHint");
        f.setAccessible(true);
        return ((CharSequence) f.get(this));
    }
}
