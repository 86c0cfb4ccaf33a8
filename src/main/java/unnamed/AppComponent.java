/*
 * Declares how the rest of the app gets its shared objects. One static factory builds the
 * component, one getter exposes the API client, and a set of overloaded methods each takes a
 * screen, fragment, service or the app context and hands it its dependencies. Initializer.create
 * must run before any of them. The same component instance must be reused for its cached objects
 * to be shared, because every create call builds a separate graph. Java picks an overload by the
 * argument's declared type at compile time, so calling inject through a variable of a wider type
 * selects that type's overload and its smaller set of dependencies.
 */
package unnamed;

import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.modules.community.CommunityDetailFragment;
import com.melvavik.strengthsfinder.modules.community.CommunityFragment;
import com.melvavik.strengthsfinder.modules.community.pendingconnections.PendingStateActivity;
import com.melvavik.strengthsfinder.modules.community.pollingAndNotification.NotificationActionService;
import com.melvavik.strengthsfinder.modules.community.pollingAndNotification.PendingConnectionsPollingService;
import com.melvavik.strengthsfinder.modules.community.sharingwithcontacts.ContactListFragment;
import com.melvavik.strengthsfinder.modules.dashboard.DashboardActivity;
import com.melvavik.strengthsfinder.modules.dashboard.DashboardFragment;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.SurveyActivity;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.UpgradeFragment;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.WaitingForResultFragment;
import com.melvavik.strengthsfinder.modules.guest.GuestActivity;
import com.melvavik.strengthsfinder.modules.guest.GuestCommunityFragment;
import com.melvavik.strengthsfinder.modules.guest.GuestStrengthsFragment;
import com.melvavik.strengthsfinder.modules.inAppPurchase.PurchaseActivity;
import com.melvavik.strengthsfinder.modules.insights.PersonalizedThemeActivity;
import com.melvavik.strengthsfinder.modules.login.LoginActivity;
import com.melvavik.strengthsfinder.modules.maintenance.MaintenanceActivity;
import com.melvavik.strengthsfinder.modules.preferences.ProfileSettingsActivity;
import com.melvavik.strengthsfinder.modules.preferences.SettingsActivity;
import com.melvavik.strengthsfinder.modules.profile.ProfileViewActivity;
import com.melvavik.strengthsfinder.modules.references.ReferenceChildFragment;
import com.melvavik.strengthsfinder.modules.references.ReferenceFragment;
import com.melvavik.strengthsfinder.modules.registration.RegistrationActivity;
import com.melvavik.strengthsfinder.modules.splash.SplashActivity;
import com.melvavik.strengthsfinder.modules.strengths.UserStrengthsFragment;
import com.melvavik.strengthsfinder.modules.useragreement.UserAgreementActivity;
import com.melvavik.strengthsfinder.modules.userentry.ProfileIntroActivity;
import com.melvavik.strengthsfinder.modules.userentry.WelcomeActivity;
import com.melvavik.strengthsfinder.modules.verification.AccountVerificationActivity;

public interface AppComponent {
  final class Initializer {

    /**
     * The app and network modules both get the context itself, while the billing module gets its
     * application context and the dependency module takes nothing. All four modules are set, so
     * build() passes its checks here. Calling create twice gives two components with two separate
     * ApiClients, sessions and event buses.
     */
    public static AppComponent create(
        StrengthsContext context) {
      return AppComponentImpl.builder()
          .appModule(new AppModule(context))
          .networkModule(new NetworkModule(context))
          .billingModule(new BillingModule(context.getApplicationContext()))
          .dependencyModule(new DependencyModule())
          .build();
    }
  }

  /**
   * Returns the component's cached client, so repeated calls on one component give the same
   * object.
   */
  ApiClient getApiClient();

  /**
   * Gives only the five dependencies common to activities: preferences, session, event bus,
   * analytics and view presenter.
   */
  void inject(BaseActivity baseActivity);

  /**
   * Gives only the shared ApiSession.
   */
  void inject(LoadingFragment loadingFragment);

  void inject(DashboardActivity dashboardActivity);

  /**
   * Named apart from the inject overloads; it sets the shared ApiSession on the app context.
   */
  void injectContext(StrengthsContext strengthsContext);

  void inject(SplashActivity splashActivity);

  void inject(LoginActivity loginActivity);

  void inject(RegistrationActivity registrationActivity);

  void inject(UserAgreementActivity userAgreementActivity);

  void inject(PurchaseActivity purchaseActivity);

  void inject(ProfileIntroActivity profileIntroActivity);

  void inject(ReferenceFragment referenceFragment);

  void inject(SettingsActivity settingsActivity);

  void inject(ProfileViewActivity profileViewActivity);

  void inject(ProfileSettingsActivity profileSettingsActivity);

  void inject(AccountVerificationActivity accountVerificationActivity);

  void inject(CommunityFragment communityFragment);

  void inject(CommunityDetailFragment communityDetailFragment);

  void inject(SurveyActivity surveyActivity);

  void inject(PersonalizedThemeActivity personalizedThemeActivity);

  void inject(DashboardFragment dashboardFragment);

  void inject(UserStrengthsFragment userStrengthsFragment);

  void inject(WelcomeActivity welcomeActivity);

  void inject(WaitingForResultFragment waitingFragment);

  void inject(UpgradeFragment upgradeFragment);

  void inject(ReferenceChildFragment referenceChildFragment);

  void inject(GuestActivity guestActivity);

  void inject(GuestStrengthsFragment guestStrengthsFragment);

  /**
   * Accepted but does nothing, so this fragment receives no dependencies.
   */
  void inject(GuestCommunityFragment guestCommunityFragment);

  void inject(ContactListFragment contactListFragment);

  /**
   * Each call gives the service a new poller with its own repository, not a cached one.
   */
  void inject(PendingConnectionsPollingService pendingConnectionsService);

  void inject(PendingStateActivity stateActivity);

  /**
   * Each call gives the service a new PendingStatePresenter and nothing else.
   */
  void inject(NotificationActionService notificationService);

  void inject(MaintenanceActivity maintenanceActivity);
}
