/*
 * Stores the given presenter in the verification activity's presenter field.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.verification.AccountVerificationActivity;

public final class AccountVerificationActivityBinder {
  public static void setVerificationPresenter(AccountVerificationActivity target, 
      AccountVerificationPresenter presenter) {
    target.presenter = presenter;
  }
}
