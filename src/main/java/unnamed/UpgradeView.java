/*
 * Callbacks a presenter uses to push two theme lists, a progress value and the user's name, on top
 * of LoadingView's calls.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Theme;

import java.util.List;

public interface UpgradeView extends LoadingView {
    void showTop5Themes(List<Theme> themeList);

    void showAll34Themes(List<Theme> themeList);

    void onProgress(int progress);

    void showUserName(String userFullName);
}
