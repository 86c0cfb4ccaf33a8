/*
 * Lists what LanguagePresenter calls back: showProgress and hideProgress around each load, then
 * onSuccess or onLanguageLoadError; showError, onIdle and onDismissed default to doing nothing, so
 * an error a screen does not handle goes unseen.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.ErrorResponse;

/**
 * View of LanguagePresenter: the splash screen and the settings screen. A failed language
 * load arrives in onLanguageLoadError, which shows the error unless the screen handles it itself.
 */
public interface LanguageView {

    void onSuccess();

    void showProgress(String message);

    void hideProgress();

    default void showError(ErrorResponse errorResponse) {
    }

    default void onLanguageLoadError(ErrorResponse errorResponse) {
        showError(errorResponse);
    }

    default void onIdle() {
    }

    default void onDismissed() {
    }
}
