package unnamed;

import com.melvavik.strengthsfinder.models.Theme;

import java.util.ArrayList;

/**
 * Callbacks WaitingPresenter applies: a reset notice, or the theme list shown as Top 5 or as all
 * themes.
 */
public interface WaitingView extends LoadingView {
    void onReset();

    void showTop5Themes(ArrayList<Theme> themeList);

    void showAll34Themes(ArrayList<Theme> themeList);
}
