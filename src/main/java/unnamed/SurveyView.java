/*
 * Loading view that can show a survey URL and close itself.
 */
package unnamed;

public interface SurveyView extends LoadingView {
    void loadSurveyUrl(String url);

    void closeScreen();
}
