/*
 * Screen callbacks for sharing with contacts: dialogs for errors, invitation, adding an email,
 * failure and sent, plus completion signals.
 */
package unnamed;

/**
 * The contact list: the dialogs that tell how a share went.
 */
public interface ShareContactsView extends LoadingView {
    void showErrorDialog();

    void showInviteByEmailDialog();

    void onShareCompleted();

    void onShareError();

    void showAddEmailDialog();

    void showShareFailedDialog();

    void showShareSentDialog();
}
