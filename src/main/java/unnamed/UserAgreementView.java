package unnamed;

/**
 * Shows the user agreement (an HTML text) that Auth loads.
 */
public interface UserAgreementView extends LoadingView {

    void showUserAgreement(String html);
}
