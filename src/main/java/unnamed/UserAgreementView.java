/*
 * Adds the agreement-HTML callback to the progress and error calls inherited from LoadingView.
 */
package unnamed;

/**
 * Shows the user agreement (an HTML text) that UserAgreementPresenter loads.
 */
public interface UserAgreementView extends LoadingView {

    void showUserAgreement(String html);
}
