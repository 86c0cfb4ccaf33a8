/*
 * Each loadUserAgreement call runs one request through BasePresenter's subscribe. The view gets
 * showProgress first and hideProgress on either outcome, then either the joined HTML or the
 * message from ErrorHandler.report.
 */
package unnamed;

import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.CmsItem;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Loads the user agreement, a CMS text in the user's language, for the agreement screen.
 */
public class UserAgreementPresenter extends BasePresenter<UserAgreementView> {

    private final ApiClient apiClient;
    private final ApiSession apiSession;

    public UserAgreementPresenter(ApiClient apiClient, StrengthsContext context, ApiSession apiSession) {
        this.apiClient = apiClient;
        this.apiSession = apiSession;
    }

    public void loadUserAgreement() {
        // view is not declared here, so it comes from BasePresenter. It must be attached before
        // this call, because it is used at once.
        view.showProgress(null);
        subscribe(apiClient.getStrengthsService().getCmsItems("GSCMOBILELKMIOS", apiSession.getLanguageCode(), "USER_AGREEMENT"),
                new Subscriber<ArrayList<CmsItem>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(ArrayList<CmsItem> items) {
                // Item contents are joined in list order with no separator. An empty list yields
                // an empty string, which is still passed to the view.
                StringBuilder html = new StringBuilder();
                for (CmsItem item : items) {
                    html.append(item.getContent());
                }
                view.hideProgress();
                view.showUserAgreement(html.toString());
            }
        });
    }
}
