/*
 * Checks the chosen address, sends a sharing request through the repository and turns its answer
 * or failure into one of the view's dialogs, hiding progress in either case. It also passes on the
 * repository's signed-in user.
 */
package unnamed;

import android.util.Patterns;

import com.melvavik.strengthsfinder.models.SocialSharingResponse;
import com.melvavik.strengthsfinder.models.UserInfo;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Shares the user's strengths with an address and tells the contact list how it went.
 */
public class ContactsPresenter extends BasePresenter<ShareContactsView> {
    private final StrengthsRepository strengthsRepository;

    public ContactsPresenter(StrengthsRepository repository) {
        strengthsRepository = repository;
    }

    /**
     * Shares with the picked address, else with the typed one. Something that is no e-mail address
     * asks for one. A recipient who is no member is offered the invitation.
     */
    public void shareWith(String pickedEmail, String typedEmail) {
        // A picked address wins even when a valid one was typed, so an invalid pick leads to the
        // add-e-mail dialog without the typed address being tried.
        String email = (pickedEmail != null ? pickedEmail : typedEmail);
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            view.showAddEmailDialog();
            return;
        }
        view.showProgress(null);
        subscribe(strengthsRepository.createSharingRequest(email.trim()), new Subscriber<SocialSharingResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                // The server answered no: the share failed. No answer at all is an error.
                if (e instanceof HttpException) {
                    view.showShareFailedDialog();
                } else {
                    view.onShareError();
                }
            }

            @Override
            public void onNext(SocialSharingResponse response) {
                // Progress is hidden in both onNext and onError, since onCompleted does nothing.
                view.hideProgress();
                if (response.success) {
                    view.showShareSentDialog();
                    view.onShareCompleted();
                } else {
                    view.showInviteByEmailDialog();
                }
            }
        });
    }

    /**
     * The signed-in user, who signs the invitation.
     */
    public UserInfo getUserInfo() {
        return strengthsRepository.getUserInfo();
    }
}
