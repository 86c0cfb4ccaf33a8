package unnamed;

import com.melvavik.strengthsfinder.models.Theme;

import java.util.List;

/**
 * Screen contract for showing a user's strengths: all themes or only the top ones, the user's full
 * name, and the view-more visibility.
 */
public interface UserStrengthsView extends LoadingView {
    void displayAllStrengths(List<Theme> themes);

    void displayTopStrengths(List<Theme> themes);

    void setUserFullName(String strengthsName);

    void setViewMoreVisibility(int show);
}
