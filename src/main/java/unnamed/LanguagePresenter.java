/*
 * Fetches the LKM items for a language code from the strengths service, replaces the session's
 * stored translations with them on the main thread, and reports the outcome to the attached
 * LanguageView or to a one-off ResultCallback. attachView must come before loadLanguage;
 * detachView cancels every pending request.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.models.LKM;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the texts (LKM) of a language and stores them as the app's translations. The splash
 * screen uses it to apply the chosen language and to have the legal page's address translated.
 */
public class LanguagePresenter {

    private final ApiClient apiClient;
    private final ApiSession apiSession;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private LanguageView view;

    public LanguagePresenter(ApiClient apiClient, ApiSession apiSession) {
        this.apiClient = apiClient;
        this.apiSession = apiSession;
    }

    public void attachView(LanguageView view) {
        this.view = view;
    }

    public void detachView() {
        // clear, unlike unsubscribe, leaves the CompositeSubscription open, so requests started
        // after a later attachView are still tracked.
        subscriptions.clear();
        view = null;
    }

    public void loadLanguage(String languageCode) {
        // view is used here without a null check, so loadLanguage needs an attached view.
        view.showProgress(null);
        subscriptions.add(fetchTranslations(languageCode).subscribe(items -> {
            if (view != null) {
                view.hideProgress();
                view.onSuccess();
            }
        }, error -> {
            // The error is reported before the view check, so it is recorded even when no view
            // remains.
            ErrorResponse response = ErrorHandler.report(error);
            if (view != null) {
                view.hideProgress();
                view.onLanguageLoadError(response);
            }
        }));
    }

    public void changeLanguage(String languageCode) {
        loadLanguage(languageCode);
    }

    public void loadLegalDocuments(String languageCode, ResultCallback callback) {
        // The callback gets neither the items nor the error; translations are already stored by
        // the time onSuccess runs.
        subscriptions.add(fetchTranslations(languageCode)
                .subscribe(items -> callback.onSuccess(), error -> callback.onError()));
    }

    private Observable<List<LKM>> fetchTranslations(String languageCode) {
        return apiClient.getStrengthsService().getLkmItems("GSCMOBILELKMIOS", languageCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(items -> {
                    // Runs on the main thread because it follows observeOn; old content is cleared
                    // before the new translations are stored, and both happen before any
                    // subscriber is told of success.
                    apiSession.clearContentData();
                    apiSession.replaceTranslations(items);
                });
    }
}
