/*
 * Callbacks the verification presenter invokes on its screen; progress and error display come from
 * the inherited loading-view contract.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;

public interface AccountVerificationView extends LoadingView {

  void onRegistrationError();

  void onRegistrationStarted(RegistrationRequestPayload payload);

  void onRegistrationFinished();

    void onRegistrationSuccess(RegistrationRequestPayload payload, AuthResponse response);

    void onEmailResent();
}
