/*
 * Base fragment that implements the loading-view callbacks with a single non-cancelable progress
 * dialog and shows errors on its view. Its API session is injected on create. The dialog is
 * dismissed on stop and on detach so it does not outlive the screen.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.ErrorResponse;

public class LoadingFragment extends Fragment implements LoadingView {

  private ProgressDialog progressDialog;


  public ApiSession apiSession;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so the session is set before the fragment's own
    // setup.
    StrengthsContext.getComponent(getActivity()).inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override public void showProgress(String message) {
    try {
      // At most one dialog exists at a time, and none is shown if the activity is finishing or the
      // fragment is detached. The message argument is ignored in favour of the translated loading
      // string.
      if (progressDialog == null && !getActivity().isFinishing() && isAdded()) {
        progressDialog =
            ProgressDialog.show(getActivity(), null, LocalStrings.getInstance().translate(getString(R.string.loading)), true, false);
      }
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDataLoaded() {

  }

  @Override
  public void onEmptyState() {

  }

  @Override public void hideProgress() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
      // Clearing the reference lets the next showProgress create a new dialog.
      progressDialog = null;
    }
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  @Override public void showError(final ErrorResponse error) {
    ErrorHandler.showError(getView(), error);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    hideProgress();
  }

  @Override
  public void onStop() {
    super.onStop();
    hideProgress();
  }
}
