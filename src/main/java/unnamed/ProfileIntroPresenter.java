/*
 * Fetches the security questions from the strengths service and hands them to the view.
 * loadInitialState passes the session's auth token to getSecurityQuestions and subscribes through
 * the inherited subscribe helper. A delivered list goes to view.setSecurityQuestions, and a
 * failure passes through ErrorHandler.report to view.showError.
 */
package unnamed;

import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.SecurityQuestion;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Loads the security questions offered on the profile intro screen.
 */
public class ProfileIntroPresenter extends BasePresenter<ProfileIntroView> {

    private final ApiClient apiClient;
    private final ApiSession apiSession;

    public ProfileIntroPresenter(ApiClient apiClient, StrengthsContext context, ApiSession apiSession) {
        this.apiClient = apiClient;
        this.apiSession = apiSession;
    }

    public void loadInitialState() {
        // The token is read when loadInitialState runs, so the session must already hold an auth
        // response at that point.
        subscribe(apiClient.getStrengthsService().getSecurityQuestions(apiSession.getAuthResponse().getToken()),
                new Subscriber<ArrayList<SecurityQuestion>>() {
            // Completion needs no action, because the list has already reached the view in onNext.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(ArrayList<SecurityQuestion> questions) {
                view.setSecurityQuestions(questions);
            }
        });
    }
}
