/*
 * Drives the account-verification screen: it submits the pending registration through the
 * repository and reports the outcome to the attached view. Both actions subscribe through the base
 * presenter's subscribe helper and turn stream callbacks into view calls. A view must be attached
 * before either method runs, since each calls it at once without a null check.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;

import rx.Observable;
import rx.Subscriber;

public class AccountVerificationPresenter extends BasePresenter<AccountVerificationView> {

    private final StrengthsRepository registrationService;

    public AccountVerificationPresenter(StrengthsRepository registrationService) {
        this.registrationService = registrationService;
    }

    /**
     * Reads the stored pending registration, tells the view it started, then runs the
     * verify-then-authenticate stream. A response reports success, while a completion that
     * delivered none reports only that registration finished.
     */
    public void register() {

        // set once a response arrives, so a completion without one is reported separately
        final boolean[] succeeded = new boolean[]{false};
        final RegistrationRequestPayload payload = registrationService.getPendingRegistration();
        view.onRegistrationStarted(payload);

        try {
            subscribe(registrationService.verifyThenAuthenticate(payload), new Subscriber() {
                @Override
                public void onCompleted() {
                    if (!succeeded[0]) {
                        if (view != null) {
                            view.onRegistrationFinished();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    view.showError(ErrorHandler.report(e));
                }

                @Override
                public void onNext(Object o) {
                    handleResponse((AuthResponse) o);
                }

                void handleResponse(AuthResponse response) {
                    // The flag lives in an array because an anonymous class may only capture
                    // effectively final locals. onCompleted reads it to skip the finished callback
                    // once success was reported.
                    succeeded[0] = true;
                    if (view != null) {
                        view.onRegistrationSuccess(payload, response);
                    }
                }
            });
        } catch (Exception e) {
            // This catches only exceptions thrown while building or subscribing to the stream;
            // errors emitted by the stream go to onError instead.
            e.printStackTrace();
            view.onRegistrationError();
        }
    }

    public void resendEmail() {
        view.showProgress("Sending email");
        Observable<Void> obs = registrationService.resendVerificationEmail();

        // A null stream means there is nothing to send, so progress is cleared and the view gets a
        // success call with a null payload and a null response.
        if (obs == null) {
            view.hideProgress();
            view.onRegistrationSuccess(null, null);
            return;
        }

        subscribe(obs, new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(Object o) {
                handleResend((Void) o);
            }

            void handleResend(Void response) {
                // Progress is hidden only here, when the stream emits; an empty completion leaves
                // it showing.
                view.hideProgress();
                view.onEmailResent();
            }
        });
    }

}
