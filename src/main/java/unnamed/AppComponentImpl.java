/*
 * Builds and holds the app's object graph and hands its pieces to activities, fragments, services
 * and the app context. The Builder collects four modules, and build() checks them and calls the
 * private constructor, whose initialize() wires the provider fields in dependency order; most
 * objects are constructed only on their first get(). Each public inject method, except the one for
 * GuestCommunityFragment, forwards to a private helper. That helper pulls instances from the
 * providers and passes them to per-type injector helpers, while a few create methods build a new
 * repository or presenter per call. Every cached instance lives as long as this component.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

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

/**
 * Object graph for the app. Most dependencies come from a Provider wrapped in DoubleCheck, so each
 * one is built once, on its first get(), and then reused for the life of this component instance.
 */
public final class AppComponentImpl implements AppComponent {
private Provider<ApiClient> apiClient;

/**
 * Built from appModule and read by sharedPreferences, stringArrayMap and the user agreement and
 * profile intro presenters.
 */
private Provider<StrengthsContext> strengthsContext;

private Provider<SharedPreferences> sharedPreferences;

private Provider<RealmConfiguration> realmConfiguration;

private Provider<Realm> realm;

/**
 * Built from networkModule and the realm provider. It is the most widely shared value, going to
 * the app context, to each repository and to most activities, fragments and the polling service.
 */
private Provider<ApiSession> apiSession;

private Provider<EventBus> eventBus;

/**
 * Built by AnalyticsTrackerFactory from appModule and handed out only through
 * ActivityDependencyInjector.injectAnalytics.
 */
private Provider<EventBus> analytics;

private Provider<ViewPresenter> viewPresenter;

private Provider<FirebaseRemoteConfig> remoteConfig;

/**
 * One instance is shared by every repository, coreModule, purchaseManager, the maintenance
 * presenter, DashboardActivity and WelcomeActivity.
 */
private Provider<RemoteConfigManager> remoteConfigManager;

private Provider<LanguagePresenter> languagePresenter;

/**
 * Held directly rather than as a Provider and assigned once in initialize() from the session,
 * client, remote config and event bus providers. It is then passed to every presenter factory that
 * takes it.
 */
private CoreModule coreModule;

private Provider<LoginPresenter> loginPresenter;

private Provider<RegistrationPresenter> registrationPresenter;

private Provider<UserAgreementPresenter> userAgreementPresenter;

/**
 * Built from billingModule and read only by purchaseManager.
 */
private Provider<BillingHelper> billingHelper;

/**
 * Built from appModule and strengthsContext, and read only by purchaseManager.
 */
private Provider<StringArrayMap> stringArrayMap;

private Provider<PurchaseManager> purchaseManager;

private Provider<ProfileIntroPresenter> profileIntroPresenter;

private Provider<ReferencePresenter> referencePresenter;

private Provider<ProfilePresenter> profilePresenter;

private Provider<AccountVerificationPresenter> verificationPresenter;

private Provider<SurveyPresenter> surveyPresenter;

private Provider<ThemePresenter> themePresenter;

private Provider<DashboardPresenter> dashboardPresenter;

private Provider<StrengthsPresenter> strengthsPresenter;

/**
 * One renderer is shared by UserStrengthsFragment, UpgradeFragment and ReferenceChildFragment.
 */
private Provider<ThemeRenderer> themeRenderer;

private Provider<WaitingPresenter> waitingPresenter;

/**
 * Built from networkModule and used only by ContactListFragment.
 */
private Provider<ContactsLoader> contactsLoader;

private Provider<ContactsPresenter> contactsPresenter;

/**
 * Private, so a component only comes from Builder.build(). By then the network, app and billing
 * modules have been checked and the dependency module has been defaulted.
 */
private AppComponentImpl(Builder builder) {

  initialize(builder);
}

/**
 * Returns a Builder with every module unset; Initializer.create sets all four before calling
 * build().
 */
public static Builder builder() {
  return new Builder();
}

/**
 * Builds an unscoped repository on every call. CoreModule.provideInstance combines the shared
 * session, client and remote config manager, and then the shared EventBus is set on the result.
 * Example: injecting two CommunityFragments and one CommunityDetailFragment makes three separate
 * repositories, all holding one ApiSession and one EventBus.
 */
private StrengthsRepository createStrengthsRepository() {
  return injectStrengthsRepository(CoreModule.provideInstance(  apiSession.get(),   apiClient.get(),   remoteConfigManager.get()));
}

/**
 * A new CommunityPresenter, with its own repository, is created for each CommunityFragment injection.
 */
private CommunityPresenter createCommunityPresenter() {
  return new CommunityPresenter(  createStrengthsRepository());
}

/**
 * Each PendingConnectionsPollingService injection gets one new poller with its own repository.
 */
private PendingConnectionsPoller createPendingPoller() {
  return new PendingConnectionsPoller(  createStrengthsRepository());
}

/**
 * PendingStateActivity and NotificationActionService each get a separate PendingStatePresenter, so no
 * instance is shared between them.
 */
private PendingStatePresenter createPendingStatePresenter() {
  return new PendingStatePresenter(  createStrengthsRepository());
}

/**
 * A new presenter on each call, but it wraps the shared RemoteConfigManager, the same instance
 * WelcomeActivity and DashboardActivity receive.
 */
private MaintenancePresenter createMaintenancePresenter() {
  return new MaintenancePresenter(  remoteConfigManager.get());
}

/**
 * Each factory receives the current value of the provider fields passed to it, so a field must be
 * assigned before any later line reads it; an earlier read hands the factory null. Example:
 * sharedPreferences reads strengthsContext, so swapping those two lines would pass a null provider
 * into SharedPreferencesFactory.create. The module fields come from the Builder and are set before
 * this runs.
 */
private void initialize(final Builder builder) {
  this.apiClient = DoubleCheck.provider(CatalystApiFactory.create(builder.networkModule));
  this.strengthsContext = DoubleCheck.provider(StrengthsContextFactory.create(builder.appModule));
  // Reads strengthsContext, so it must stay below that assignment.
  this.sharedPreferences = DoubleCheck.provider(SharedPreferencesFactory.create(builder.networkModule, strengthsContext));
  this.realmConfiguration = DoubleCheck.provider(RealmConfigurationFactory.create(builder.networkModule));
  // Must come after realmConfiguration is assigned.
  this.realm = DoubleCheck.provider(RealmFactory.create(builder.networkModule, realmConfiguration));
  // Must come after realm is assigned.
  this.apiSession = DoubleCheck.provider(ApiSessionFactory.create(builder.networkModule, realm));
  this.eventBus = DoubleCheck.provider(EventBusFactory.create(builder.appModule));
  this.analytics = DoubleCheck.provider(AnalyticsTrackerFactory.create(builder.appModule));
  this.viewPresenter = DoubleCheck.provider(ViewPresenterFactory.create(builder.dependencyModule));
  this.remoteConfig = DoubleCheck.provider(RemoteConfigFactory.create(builder.appModule));
  // Must come after remoteConfig is assigned.
  this.remoteConfigManager = DoubleCheck.provider(RemoteConfigManagerFactory.create(builder.appModule, remoteConfig));
  // Reads apiClient and apiSession. SplashActivity and SettingsActivity share the one
  // LanguagePresenter this provider caches.
  this.languagePresenter = DoubleCheck.provider(LanguagePresenterFactory.create(builder.dependencyModule, apiClient, apiSession));
  // Needs apiSession, apiClient, remoteConfigManager and eventBus assigned first. Every presenter below
  // that takes coreModule depends on this line running before it.
  this.coreModule = CoreModule.create(apiSession, apiClient, remoteConfigManager, eventBus);
  this.loginPresenter = DoubleCheck.provider(LoginPresenterFactory.create(builder.dependencyModule, coreModule));
  this.registrationPresenter = DoubleCheck.provider(RegistrationPresenterFactory.create(builder.dependencyModule, coreModule));
  // Takes the client, context and session providers directly instead of coreModule, as
  // profileIntroPresenter below also does.
  this.userAgreementPresenter = DoubleCheck.provider(UserAgreementPresenterFactory.create(builder.dependencyModule, apiClient, strengthsContext, apiSession));
  this.billingHelper = DoubleCheck.provider(BillingHelperFactory.create(builder.billingModule));
  // Reads strengthsContext, and must come before purchaseManager, which reads it.
  this.stringArrayMap = DoubleCheck.provider(StringArrayMapFactory.create(builder.appModule, strengthsContext));
  // Needs billingHelper, apiSession, apiClient, stringArrayMap and remoteConfigManager assigned first.
  this.purchaseManager = DoubleCheck.provider(PurchaseManagerFactory.create(builder.billingModule, billingHelper, apiSession, apiClient, stringArrayMap, remoteConfigManager));
  this.profileIntroPresenter = DoubleCheck.provider(ProfileIntroPresenterFactory.create(builder.dependencyModule, apiClient, strengthsContext, apiSession));
  this.referencePresenter = DoubleCheck.provider(ReferencePresenterFactory.create(builder.dependencyModule, coreModule));
  this.profilePresenter = DoubleCheck.provider(ProfilePresenterFactory.create(builder.dependencyModule, coreModule));
  this.verificationPresenter = DoubleCheck.provider(AccountVerificationPresenterFactory.create(builder.dependencyModule, coreModule));
  this.surveyPresenter = DoubleCheck.provider(SurveyPresenterFactory.create(builder.dependencyModule, coreModule));
  this.themePresenter = DoubleCheck.provider(ThemePresenterFactory.create(builder.dependencyModule, coreModule));
  // Must come after purchaseManager is assigned. Through it, the dashboard presenter shares the one
  // PurchaseManager used by PurchaseActivity.
  this.dashboardPresenter = DoubleCheck.provider(DashboardPresenterFactory.create(builder.dependencyModule, coreModule, purchaseManager));
  this.strengthsPresenter = DoubleCheck.provider(StrengthsPresenterFactory.create(builder.dependencyModule, coreModule));
  // Reads eventBus, which is assigned much earlier.
  this.themeRenderer = DoubleCheck.provider(ThemeRendererFactory.create(builder.appModule, eventBus));
  this.waitingPresenter = DoubleCheck.provider(WaitingPresenterFactory.create(builder.dependencyModule, coreModule));
  // Uses only networkModule, so it has no ordering constraint against the other fields.
  this.contactsLoader = DoubleCheck.provider(ContactsLoaderFactory.create(builder.networkModule));
  this.contactsPresenter = DoubleCheck.provider(ContactsPresenterFactory.create(builder.dependencyModule, coreModule));
}

/**
 * The first call runs the network module's client factory, and every later call on this component
 * returns that same instance.
 */
@Override
public ApiClient getApiClient() {
  return apiClient.get();
}

@Override
public void inject(BaseActivity baseActivity) {
  injectBaseActivity(baseActivity);
}

/**
 * Only the ApiSession is set. The other fragment helpers that start with the same
 * LoadingFragmentInjector call add their own values after it.
 */
@Override
public void inject(LoadingFragment loadingFragment) {
  injectBaseFragment(loadingFragment);
}

@Override
public void inject(DashboardActivity dashboardActivity) {
  injectDashboardActivity(dashboardActivity);
}

/**
 * Sets the shared ApiSession on the app context.
 */
@Override
public void injectContext(StrengthsContext strengthsContext) {
  injectStrengthsContext(strengthsContext);
}

@Override
public void inject(SplashActivity splashActivity) {
  injectSplashActivity(splashActivity);
}

@Override
public void inject(LoginActivity loginActivity) {
  injectLoginActivity(loginActivity);
}

@Override
public void inject(RegistrationActivity registrationActivity) {
  injectRegistrationActivity(registrationActivity);
}

@Override
public void inject(UserAgreementActivity userAgreementActivity) {
  injectUserAgreementActivity(userAgreementActivity);
}

@Override
public void inject(PurchaseActivity purchaseActivity) {
  injectPurchaseActivity(purchaseActivity);
}

@Override
public void inject(ProfileIntroActivity profileIntroActivity) {
  injectProfileIntroActivity(profileIntroActivity);
}

@Override
public void inject(ReferenceFragment referenceFragment) {
  injectReferenceFragment(referenceFragment);
}

@Override
public void inject(SettingsActivity settingsActivity) {
  injectSettingsActivity(settingsActivity);
}

@Override
public void inject(ProfileViewActivity profileViewActivity) {
  injectProfileViewActivity(profileViewActivity);
}

@Override
public void inject(ProfileSettingsActivity profileSettingsActivity) {
  injectProfileSettingsActivity(profileSettingsActivity);
}

@Override
public void inject(AccountVerificationActivity accountVerificationActivity) {
  injectAccountVerificationActivity(accountVerificationActivity);
}

@Override
public void inject(CommunityFragment communityFragment) {
  injectCommunityFragment(communityFragment);
}

@Override
public void inject(CommunityDetailFragment communityDetailFragment) {
  injectCommunityDetailFragment(communityDetailFragment);
}

@Override
public void inject(SurveyActivity surveyActivity) {
  injectSurveyActivity(surveyActivity);
}

@Override
public void inject(PersonalizedThemeActivity personalizedThemeActivity) {
  injectPersonalizedThemeActivity(personalizedThemeActivity);
}

@Override
public void inject(DashboardFragment dashboardFragment) {
  injectDashboardFragment(dashboardFragment);
}

@Override
public void inject(UserStrengthsFragment strengthsActivity) {
  injectUserStrengthsFragment(strengthsActivity);
}

@Override
public void inject(WelcomeActivity welcomeActivity) {
  injectWelcomeActivity(welcomeActivity);
}

@Override
public void inject(WaitingForResultFragment waitingFragment) {
  injectWaitingForResultFragment(waitingFragment);
}

@Override
public void inject(UpgradeFragment upgradeFragment) {
  injectUpgradeFragment(upgradeFragment);
}

@Override
public void inject(ReferenceChildFragment referenceChildFragment) {
  injectReferenceChildFragment(referenceChildFragment);
}

@Override
public void inject(GuestActivity guestActivity) {
  injectGuestActivity(guestActivity);
}

@Override
public void inject(GuestStrengthsFragment guestStrengthsFragment) {
  injectGuestStrengthsFragment(guestStrengthsFragment);
}

// Nothing is injected into this fragment.
@Override
public void inject(GuestCommunityFragment guestCommunityFragment) {
}

@Override
public void inject(ContactListFragment contactListFragment) {
  injectContactListFragment(contactListFragment);
}

@Override
public void inject(PendingConnectionsPollingService pendingConnectionsService) {
  injectPendingConnectionsPollingService(pendingConnectionsService);
}

@Override
public void inject(PendingStateActivity stateActivity) {
  injectPendingStateActivity(stateActivity);
}

@Override
public void inject(NotificationActionService notificationService) {
  injectNotificationActionService(notificationService);
}

@Override
public void inject(MaintenanceActivity maintenanceActivity) {
  injectMaintenanceActivity(maintenanceActivity);
}

/**
 * Pulls the five common activity dependencies. Every other activity helper that uses
 * ActivityDependencyInjector repeats these same five calls before adding its own. A new common
 * dependency therefore has to be added to each of those helpers as well as here.
 */
private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
  ActivityDependencyInjector.injectSharedPreferences(baseActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(baseActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(baseActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(baseActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(baseActivity, viewPresenter.get());
  return baseActivity;
}

private LoadingFragment injectBaseFragment(LoadingFragment loadingFragment) {
  LoadingFragmentInjector.injectApiSession(loadingFragment, apiSession.get());
  return loadingFragment;
}

/**
 * The five common values, plus the shared RemoteConfigManager through DashboardActivityInjector.
 */
private DashboardActivity injectDashboardActivity(DashboardActivity dashboardActivity) {
  ActivityDependencyInjector.injectSharedPreferences(dashboardActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(dashboardActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(dashboardActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(dashboardActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(dashboardActivity, viewPresenter.get());
  DashboardActivityInjector.injectRemoteConfigManager(dashboardActivity, remoteConfigManager.get());
  return dashboardActivity;
}

private StrengthsContext injectStrengthsContext(StrengthsContext strengthsContext) {
  ContextInjector.injectApiSession(strengthsContext, apiSession.get());
  return strengthsContext;
}

/**
 * SplashActivity bypasses ActivityDependencyInjector and gets no analytics or view presenter. Its
 * language presenter is the same cached instance SettingsActivity receives.
 */
private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
  SplashInjector.injectLanguagePresenter(splashActivity, languagePresenter.get());
  SplashInjector.injectApiSession(splashActivity, apiSession.get());
  SplashInjector.injectSharedPreferences(splashActivity, sharedPreferences.get());
  SplashInjector.injectEventBus(splashActivity, eventBus.get());
  return splashActivity;
}

/**
 * Uses its own injector with no analytics or view presenter. The LoginPresenter is cached, so a
 * recreated LoginActivity receives the same presenter as before.
 */
private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
  LoginActivityInjector.injectLoginPresenter(loginActivity, loginPresenter.get());
  LoginActivityInjector.injectPreferences(loginActivity, sharedPreferences.get());
  LoginActivityInjector.injectEventBus(loginActivity, eventBus.get());
  LoginActivityInjector.injectSession(loginActivity, apiSession.get());
  return loginActivity;
}

/**
 * The EventBus is set twice, through ActivityDependencyInjector and RegistrationInjector, and both
 * calls pass the same cached instance.
 */
private RegistrationActivity injectRegistrationActivity(RegistrationActivity registrationActivity) {
  ActivityDependencyInjector.injectSharedPreferences(registrationActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(registrationActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(registrationActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(registrationActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(registrationActivity, viewPresenter.get());
  RegistrationInjector.injectEventBus(registrationActivity, eventBus.get());
  RegistrationInjector.injectRegistrationPresenter(registrationActivity, registrationPresenter.get());
  return registrationActivity;
}

private UserAgreementActivity injectUserAgreementActivity(UserAgreementActivity userAgreementActivity) {
  ActivityDependencyInjector.injectSharedPreferences(userAgreementActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(userAgreementActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(userAgreementActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(userAgreementActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(userAgreementActivity, viewPresenter.get());
  AgreementInjector.injectPresenter(userAgreementActivity, userAgreementPresenter.get());
  return userAgreementActivity;
}

private PurchaseActivity injectPurchaseActivity(PurchaseActivity purchaseActivity) {
  ActivityDependencyInjector.injectSharedPreferences(purchaseActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(purchaseActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(purchaseActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(purchaseActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(purchaseActivity, viewPresenter.get());
  PurchaseInjector.injectPurchaseManager(purchaseActivity, purchaseManager.get());
  PurchaseInjector.injectEventBus(purchaseActivity, eventBus.get());
  return purchaseActivity;
}

private ProfileIntroActivity injectProfileIntroActivity(ProfileIntroActivity profileIntroActivity) {
  ActivityDependencyInjector.injectSharedPreferences(profileIntroActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(profileIntroActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(profileIntroActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(profileIntroActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(profileIntroActivity, viewPresenter.get());
  ProfileIntroInjector.injectProfileIntroPresenter(profileIntroActivity, profileIntroPresenter.get());
  return profileIntroActivity;
}

/**
 * The reference helper slot receives the cached ReferencePresenter, built from coreModule.
 */
private ReferenceFragment injectReferenceFragment(ReferenceFragment referenceFragment) {
  LoadingFragmentInjector.injectApiSession(referenceFragment, apiSession.get());
  ReferenceFragmentInjector.injectReferenceHelper(referenceFragment, referencePresenter.get());
  return referenceFragment;
}

/**
 * The settings presenter slot receives the shared LanguagePresenter.
 */
private SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity) {
  ActivityDependencyInjector.injectSharedPreferences(settingsActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(settingsActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(settingsActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(settingsActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(settingsActivity, viewPresenter.get());
  SettingsActivityInjector.injectSettingsPresenter(settingsActivity, languagePresenter.get());
  return settingsActivity;
}

private ProfileViewActivity injectProfileViewActivity(ProfileViewActivity profileViewActivity) {
  ActivityDependencyInjector.injectSharedPreferences(profileViewActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(profileViewActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(profileViewActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(profileViewActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(profileViewActivity, viewPresenter.get());
  // ProfileViewActivity and ProfileSettingsActivity receive the same cached ProfilePresenter.
  ProfileViewActivityInjector.injectProfilePresenter(profileViewActivity, profilePresenter.get());
  return profileViewActivity;
}

private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity profileSettingsActivity) {
  ActivityDependencyInjector.injectSharedPreferences(profileSettingsActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(profileSettingsActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(profileSettingsActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(profileSettingsActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(profileSettingsActivity, viewPresenter.get());
  ProfileSettingsInjector.injectProfilePresenter(profileSettingsActivity, profilePresenter.get());
  return profileSettingsActivity;
}

private AccountVerificationActivity injectAccountVerificationActivity(AccountVerificationActivity accountVerificationActivity) {
  ActivityDependencyInjector.injectSharedPreferences(accountVerificationActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(accountVerificationActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(accountVerificationActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(accountVerificationActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(accountVerificationActivity, viewPresenter.get());
  AccountVerificationActivityBinder.setVerificationPresenter(accountVerificationActivity, verificationPresenter.get());
  return accountVerificationActivity;
}

/**
 * Only sets the EventBus. It is called solely from createStrengthsRepository, so every new
 * repository has the bus before any caller gets it.
 */
private StrengthsRepository injectStrengthsRepository(StrengthsRepository strengthsRepository) {
  CoreModuleInjector.injectEventBus(strengthsRepository, eventBus.get());
  return strengthsRepository;
}

private CommunityFragment injectCommunityFragment(CommunityFragment communityFragment) {
  LoadingFragmentInjector.injectApiSession(communityFragment, apiSession.get());
  // The CommunityPresenter gets a fresh repository, while the session below is the shared ApiSession.
  CommunityFragmentInjector.injectCommunityPresenter(communityFragment, createCommunityPresenter());
  CommunityFragmentInjector.injectSession(communityFragment, apiSession.get());
  CommunityFragmentInjector.injectEventBus(communityFragment, eventBus.get());
  return communityFragment;
}

private CommunityDetailFragment injectCommunityDetailFragment(CommunityDetailFragment communityDetailFragment) {
  // This fragment gets a fresh StrengthsRepository, and it is not passed through
  // LoadingFragmentInjector.
  CommunityDetailFragmentInjector.injectConfig(communityDetailFragment, createStrengthsRepository());
  CommunityDetailFragmentInjector.injectSession(communityDetailFragment, apiSession.get());
  return communityDetailFragment;
}

private SurveyActivity injectSurveyActivity(SurveyActivity surveyActivity) {
  ActivityDependencyInjector.injectSharedPreferences(surveyActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(surveyActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(surveyActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(surveyActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(surveyActivity, viewPresenter.get());
  SurveyInjector.injectSurveyPresenter(surveyActivity, surveyPresenter.get());
  return surveyActivity;
}

/**
 * The EventBus reaches this activity both through the common injector and through
 * PersonalizedThemeInjector, each time as the same instance.
 */
private PersonalizedThemeActivity injectPersonalizedThemeActivity(PersonalizedThemeActivity personalizedThemeActivity) {
  ActivityDependencyInjector.injectSharedPreferences(personalizedThemeActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(personalizedThemeActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(personalizedThemeActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(personalizedThemeActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(personalizedThemeActivity, viewPresenter.get());
  PersonalizedThemeInjector.injectThemePresenter(personalizedThemeActivity, themePresenter.get());
  PersonalizedThemeInjector.injectEventBus(personalizedThemeActivity, eventBus.get());
  return personalizedThemeActivity;
}

private DashboardFragment injectDashboardFragment(DashboardFragment dashboardFragment) {
  LoadingFragmentInjector.injectApiSession(dashboardFragment, apiSession.get());
  // The dashboard presenter is cached, so every DashboardFragment shares it along with its
  // PurchaseManager.
  DashboardInjector.injectDashboardPresenter(dashboardFragment, dashboardPresenter.get());
  return dashboardFragment;
}

private UserStrengthsFragment injectUserStrengthsFragment(UserStrengthsFragment strengthsActivity) {
  LoadingFragmentInjector.injectApiSession(strengthsActivity, apiSession.get());
  // UserStrengthsFragment and UpgradeFragment receive the same StrengthsPresenter and ThemeRenderer
  // instances.
  StrengthsInjector.injectStrengthsPresenter(strengthsActivity, strengthsPresenter.get());
  StrengthsInjector.injectThemeRenderer(strengthsActivity, themeRenderer.get());
  return strengthsActivity;
}

/**
 * Uses WelcomeActivityBinder instead of ActivityDependencyInjector, so there is no session,
 * analytics or view presenter. Its presenter slot receives the RemoteConfigManager itself.
 */
private WelcomeActivity injectWelcomeActivity(WelcomeActivity welcomeActivity) {
  WelcomeActivityBinder.setEventBus(welcomeActivity, eventBus.get());
  WelcomeActivityBinder.setSharedPreferences(welcomeActivity, sharedPreferences.get());
  WelcomeActivityBinder.setPresenter(welcomeActivity, remoteConfigManager.get());
  return welcomeActivity;
}

private WaitingForResultFragment injectWaitingForResultFragment(WaitingForResultFragment waitingFragment) {
  LoadingFragmentInjector.injectApiSession(waitingFragment, apiSession.get());
  WaitingInjector.injectWaitingPresenter(waitingFragment, waitingPresenter.get());
  return waitingFragment;
}

private UpgradeFragment injectUpgradeFragment(UpgradeFragment upgradeFragment) {
  LoadingFragmentInjector.injectApiSession(upgradeFragment, apiSession.get());
  UpgradeInjector.injectStrengthsPresenter(upgradeFragment, strengthsPresenter.get());
  UpgradeInjector.injectThemeRenderer(upgradeFragment, themeRenderer.get());
  return upgradeFragment;
}

/**
 * Gets only the shared ThemeRenderer, and unlike the other fragment helpers, no ApiSession.
 */
private ReferenceChildFragment injectReferenceChildFragment(ReferenceChildFragment referenceChildFragment) {
  ReferenceChildFragmentInjector.injectThemeRenderer(referenceChildFragment, themeRenderer.get());
  return referenceChildFragment;
}

/**
 * Guest screens receive only the shared EventBus.
 */
private GuestActivity injectGuestActivity(GuestActivity guestActivity) {
  GuestInjector.injectEventBus(guestActivity, eventBus.get());
  return guestActivity;
}

private GuestStrengthsFragment injectGuestStrengthsFragment(GuestStrengthsFragment guestStrengthsFragment) {
  GuestStrengthsInjector.injectEventBus(guestStrengthsFragment, eventBus.get());
  return guestStrengthsFragment;
}

/**
 * The loader and the sharing presenter are both cached, so every ContactListFragment shares them.
 */
private ContactListFragment injectContactListFragment(ContactListFragment contactListFragment) {
  LoadingFragmentInjector.injectApiSession(contactListFragment, apiSession.get());
  ContactListInjector.injectContactsLoader(contactListFragment, contactsLoader.get());
  ContactListInjector.injectSharingPresenter(contactListFragment, contactsPresenter.get());
  return contactListFragment;
}

/**
 * A new poller and repository is made for each injected service, while the session manager slot
 * receives the shared ApiSession.
 */
private PendingConnectionsPollingService injectPendingConnectionsPollingService(PendingConnectionsPollingService pendingConnectionsService) {
  PendingPollingInjector.injectPendingConnectionsPoller(pendingConnectionsService, createPendingPoller());
  PendingPollingInjector.injectSessionManager(pendingConnectionsService, apiSession.get());
  return pendingConnectionsService;
}

private PendingStateActivity injectPendingStateActivity(PendingStateActivity stateActivity) {
  ActivityDependencyInjector.injectSharedPreferences(stateActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(stateActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(stateActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(stateActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(stateActivity, viewPresenter.get());
  PendingStateInjector.injectPresenter(stateActivity, createPendingStatePresenter());
  return stateActivity;
}

/**
 * Receives only a new PendingStatePresenter as its action handler, and no session.
 */
private NotificationActionService injectNotificationActionService(NotificationActionService notificationService) {
  NotificationInjector.injectActionHandler(notificationService, createPendingStatePresenter());
  return notificationService;
}

private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity maintenanceActivity) {
  ActivityDependencyInjector.injectSharedPreferences(maintenanceActivity, sharedPreferences.get());
  ActivityDependencyInjector.injectApiSession(maintenanceActivity, apiSession.get());
  ActivityDependencyInjector.injectEventBus(maintenanceActivity, eventBus.get());
  ActivityDependencyInjector.injectAnalytics(maintenanceActivity, analytics.get());
  ActivityDependencyInjector.injectViewPresenter(maintenanceActivity, viewPresenter.get());
  // The maintenance presenter is new for each activity, while the five common values are shared.
  MaintenanceActivityInjector.injectMaintenancePresenter(maintenanceActivity, createMaintenancePresenter());
  return maintenanceActivity;
}

/**
 * Collects the four modules. Each setter rejects null through Preconditions.checkNotNull, which
 * throws a NullPointerException. A setter may be called again to replace a module before build().
 */
public static final class Builder {
  private NetworkModule networkModule;

  private AppModule appModule;

  private DependencyModule dependencyModule;

  private BillingModule billingModule;

  private Builder() {
  }

  /**
   * Checks the network, app and billing modules in that order and throws an IllegalStateException
   * naming the first one missing. A missing dependency module is replaced with a new
   * DependencyModule instead. Example: a builder with only the billing module set fails on
   * NetworkModule, even though AppModule is missing too. Each call makes a separate component with
   * its own cached instances.
   */
  public AppComponent build() {
    if(networkModule == null) {
      throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
    }
    if(appModule == null) {
      throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }
    if(dependencyModule == null) {
      this.dependencyModule = new DependencyModule();
    }
    if(billingModule == null) {
      throw new IllegalStateException(BillingModule.class.getCanonicalName() + " must be set");
    }
    return new AppComponentImpl(this);
  }

  /**
   * Setters return this so that calls can be chained, as Initializer.create does.
   */
  public Builder appModule(AppModule appModule) {
    this.appModule = Preconditions.checkNotNull(appModule);
    return this;
  }

  public Builder networkModule(NetworkModule networkModule) {
    this.networkModule = Preconditions.checkNotNull(networkModule);
    return this;
  }

  public Builder billingModule(BillingModule billingModule) {
    this.billingModule = Preconditions.checkNotNull(billingModule);
    return this;
  }

  public Builder dependencyModule(DependencyModule dependencyModule) {
    this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
    return this;
  }
}
}
