package unnamed;

import com.melvavik.strengthsfinder.models.Theme;

import rx.Observer;

public class ThemePresenter extends BasePresenter<PersonalizedThemeView> {
    private final StrengthsRepository repository;

    public ThemePresenter(StrengthsRepository repository) {
        this.repository = repository;
    }

    /**
     * withInsights is passed to the repository unchanged. Errors go to the view. No progress
     * indicator is shown or hidden here.
     */
    public void loadTheme(int id, boolean withInsights) {
        subscribe(repository.getTheme(id, withInsights), new Observer<Theme>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(Theme theme) {
                onThemeLoaded(theme);

            }

            private void onThemeLoaded(Theme theme) {
                view.showTheme(theme);
            }
        });
    }
}
