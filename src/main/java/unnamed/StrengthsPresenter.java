/*
 * Two cached theme lists decide what is drawn: themes handed in from outside win over the user's
 * own, and either one lets load skip the network. init fetches the user's name and strengths
 * together, then draws the top five; later toggles go through load and show and are served from
 * the cache. The attached view must be an UpgradeView or a UserStrengthsView, since every render
 * casts to one of the two.
 */
package unnamed;

import android.view.View;

import com.melvavik.strengthsfinder.models.PersonalizedStrengths;
import com.melvavik.strengthsfinder.models.Theme;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;

/**
 * The strengths shown by UserStrengthsFragment and UpgradeFragment: the user's own, fetched from
 * the server, or another person's, handed in by setThemes. Top 5 are shown first; the view can
 * toggle to all of them.
 */
public class StrengthsPresenter extends BasePresenter<LoadingView> {
    private final StrengthsRepository repository;
    /**
     * The user's ranked themes from the last successful fetch; null before one succeeds or after
     * clearCache.
     */
    private ArrayList<Theme> userThemes;
    /**
     * Themes from setThemes; while non-null they are shown instead of userThemes.
     */
    private ArrayList<Theme> sharedThemes;

    public StrengthsPresenter(StrengthsRepository repository) {
        this.repository = repository;
    }

    public void init() {
        // Both caches are dropped so that the fetch below decides what is shown, even if setThemes
        // ran earlier.
        sharedThemes = null;
        userThemes = null;
        // zip waits for both calls and emits one item, the full name; the strengths are kept in
        // userThemes as a side effect, and an error from either call goes to onError.
        subscribe(Observable.zip(repository.fetchInteractions(), repository.fetchUserStrengths(),
                (interactions, strengths) -> {
                    userThemes = strengths.getThemeAsList();
                    // Example: first name A and last name B give "A B"; a null part is printed as
                    // "null".
                    return String.format("%s %s", interactions.getFirstName(), interactions.getLastName());
                }), new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(String userFullName) {
                if (view instanceof UpgradeView) {
                    ((UpgradeView) view).showUserName(userFullName);
                } else {
                    ((UserStrengthsView) view).setUserFullName(userFullName);
                }
                // After the name arrives, only the top five are drawn.
                show(false);
            }
        });
    }

    public void setThemes(ArrayList<Theme> themes) {
        sharedThemes = themes;
        show(false);
    }

    public void loadAllStrengths() {
        load(true);
    }

    public void loadTopStrengths() {
        load(false);
    }

    public void clearCache() {
        // Only the user's list is dropped; a list from setThemes stays and is still shown.
        userThemes = null;
    }

    private void load(boolean all) {
        // Either cache is enough, so a toggle after init or setThemes sends no request.
        if (sharedThemes != null || userThemes != null) {
            show(all);
            return;
        }
        subscribe(repository.fetchUserStrengths(), new Observer<PersonalizedStrengths>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(PersonalizedStrengths strengths) {
                userThemes = strengths.getThemeAsList();
                // all is captured from the call, so the toggle that started the fetch decides
                // between top five and all.
                show(all);
            }
        });
    }

    private void show(boolean all) {
        // Shared themes come first, then the user's; with neither, an empty list draws nothing and
        // hides view-more.
        List<Theme> themes = sharedThemes != null ? sharedThemes : userThemes;
        if (themes == null) {
            themes = new ArrayList<>();
        }
        // Example: 34 themes give subList(0, 5), five themes; 3 themes give subList(0, 3). subList
        // is a view backed by themes, not a copy.
        List<Theme> shown = all ? themes : themes.subList(0, Math.min(5, themes.size()));
        if (view instanceof UpgradeView) {
            if (all) {
                ((UpgradeView) view).showAll34Themes(shown);
            } else {
                ((UpgradeView) view).showTop5Themes(shown);
            }
            return;
        }
        UserStrengthsView strengthsView = (UserStrengthsView) view;
        if (all) {
            strengthsView.displayAllStrengths(shown);
        } else {
            strengthsView.displayTopStrengths(shown);
        }
        // View more shows only when there is more than the top five, e.g. 6 themes show it and 5
        // hide it; an UpgradeView never gets this call.
        strengthsView.setViewMoreVisibility(themes.size() > 5 ? View.VISIBLE : View.GONE);
    }
}
