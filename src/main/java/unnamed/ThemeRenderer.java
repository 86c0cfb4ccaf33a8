/*
 * Turns a list of themes into tappable card rows inside a LinearLayout. addThemeViews only
 * appends, so callers refresh by calling clearViews first. Each row's click listener captures its
 * own Theme and routes through openTheme. openTheme first publishes a selection event on the
 * injected EventBus and then starts PersonalizedThemeActivity with the theme's id and a flag
 * saying whether it has insights.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.modules.insights.PersonalizedThemeActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Renders themes as rows in the domain's colour. A tap opens the theme, with its insights when it
 * has any.
 */
public class ThemeRenderer {
    private final EventBus eventBus;

    public ThemeRenderer(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void clearViews(LinearLayout layout) {
        layout.removeAllViews();
    }

    public void addThemeViews(List<Theme> themes, Context context, LinearLayout layout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Theme theme : themes) {
            // The row is inflated with attachToRoot false and then added explicitly below, so it
            // ends up in the layout exactly once.
            View row = inflater.inflate(R.layout.layout_card_view, layout, false);
            row.findViewById(R.id.card_view).setBackgroundColor(Navigator.getBrandColor(context, theme.getDomainId()));
            ((TextView) row.findViewById(R.id.card_title)).setText(theme.getStrengthName());
            ((TextView) row.findViewById(R.id.card_desc)).setText(theme.getStrengthShortDescription());
            row.setOnClickListener(view -> openTheme(context, theme));
            layout.addView(row);
        }
    }

    private void openTheme(Context context, Theme theme) {
        eventBus.publish(new BaseEvent("THEME").setUserId("SELECT").setParams(new HashMap<String, String>() {{
            put("SELECT", theme.getStrengthName());
        }}));
        Bundle extras = new Bundle();
        extras.putInt("theme_data", theme.getId());
        // The flag is true only for a non-null, non-empty list; null and an empty list both give
        // false.
        extras.putBoolean("insights", theme.getInsightList() != null && theme.getInsightList().size() > 0);
        Navigator.startActivityWithExtras(context, PersonalizedThemeActivity.class, extras, false, false);
    }
}
