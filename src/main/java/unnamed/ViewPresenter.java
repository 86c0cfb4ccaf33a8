/*
 * Concrete presenter for any LoadingView; adds nothing to BasePresenter.
 */
package unnamed;

public class ViewPresenter extends BasePresenter<LoadingView> {



}
