package unnamed;

import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.WaitingForResultFragment;

/**
 * Writes the presenter straight into the fragment's waitingPresenter field, so that field must
 * stay public.
 */
public final class WaitingInjector {
    public static void injectWaitingPresenter(WaitingForResultFragment target, WaitingPresenter injected) {
        target.waitingPresenter = injected;
    }
}
