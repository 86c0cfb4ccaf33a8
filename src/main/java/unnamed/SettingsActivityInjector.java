package unnamed;

import com.melvavik.strengthsfinder.modules.preferences.SettingsActivity;

public final class SettingsActivityInjector {
    /**
     * The presenter field receives a LegalDocumentPresenter.
     */
    public static void injectSettingsPresenter(SettingsActivity activity, LegalDocumentPresenter presenter) {
        activity.presenter = presenter;
    }
}
