/*
 * Loading view plus a callback that receives the successful login response.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.AuthResponse;

public interface LoginView extends LoadingView {

    void onLoginSuccess(AuthResponse response);
}
