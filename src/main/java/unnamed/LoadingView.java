/*
 * Adds progress show/hide and an empty-state callback to the error view.
 */
package unnamed;

public interface LoadingView extends ErrorView {
    void showProgress(String msg);

    void hideProgress();

    void onEmptyState();
}
