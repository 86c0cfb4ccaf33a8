/*
 * Callbacks a registration presenter drives: success, a loading indicator shown with a message and
 * hidden again, errors, and maintenance.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.ErrorResponse;

/**
 * The registration screen as RegistrationPresenter drives it.
 */
public interface RegistrationView extends LoadingView {

    void onRegistrationSuccess();

    void showLoading(String message);

    void hideLoading();

    void onError(ErrorResponse error);

    void onMaintenance();
}
