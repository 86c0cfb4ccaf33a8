/*
 * Drives the login screen. login shows progress with no message, subscribes to the repository's
 * login call through the base presenter, and on each AuthResponse stores the user name in
 * GlobalState before telling the view the login succeeded. Any error hides the progress first. An
 * AppException then goes to the view as onDataLoaded instead of an error message, and any other
 * error goes through ErrorHandler.report to showError.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.AuthResponse;

import rx.Observer;

public class LoginPresenter extends BasePresenter<LoginView> {

    private final StrengthsRepository repository;
    public LoginPresenter(StrengthsRepository repository) {
        this.repository = repository;
    }

    public void login(String user, String password){
        view.showProgress(null);
        subscribe(repository.login(user, password), new Observer<AuthResponse>() {
            @Override
            public void onCompleted() {
                view.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                if ( e instanceof AppException) {
                    view.onDataLoaded();
                    return;
                }

                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(AuthResponse response) {
                handleAuthResponse(response);
            }

            private void handleAuthResponse(AuthResponse response) {
                GlobalState.userName = response.getUserName();
                view.onLoginSuccess(response);
                view.hideProgress();
            }
        });
    }

    public LoginView getView() {
        return view;
    }
}
