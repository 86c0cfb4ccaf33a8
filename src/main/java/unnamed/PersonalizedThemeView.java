/*
 * Loading view that receives and displays a single loaded Theme.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Theme;

public interface PersonalizedThemeView extends LoadingView {
    void showTheme(Theme theme);
}
