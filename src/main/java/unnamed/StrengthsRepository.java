package unnamed;

import com.melvavik.strengthsfinder.models.AuthRequest;
import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.Domain;
import com.melvavik.strengthsfinder.models.GeoLocation;
import com.melvavik.strengthsfinder.models.Interactions;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.models.PersonalizedStrengths;
import com.melvavik.strengthsfinder.models.PurchaseValidationRequest;
import com.melvavik.strengthsfinder.models.PurchaseValidationResponse;
import com.melvavik.strengthsfinder.models.QuestionAnswer;
import com.melvavik.strengthsfinder.models.References;
import com.melvavik.strengthsfinder.models.RegisterResponse;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;
import com.melvavik.strengthsfinder.models.ResendEmail;
import com.melvavik.strengthsfinder.models.SecurityQuestion;
import com.melvavik.strengthsfinder.models.SharingData;
import com.melvavik.strengthsfinder.models.SharingRequest;
import com.melvavik.strengthsfinder.models.SocialSharingResponse;
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.models.ThemeAndDomain;
import com.melvavik.strengthsfinder.models.UserCommunityData;
import com.melvavik.strengthsfinder.models.UserInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The screens' one way to the backend: each call goes to StrengthsApi with the signed-in user's
 * token and id, and what comes back is kept through ApiSession. A new instance is made for each
 * presenter, so it holds nothing of its own.
 */
public class StrengthsRepository {
    private static final int PAGE_SIZE = 100;

    private final ApiSession apiSession;
    private final ApiClient apiClient;
    private final RemoteConfigManager remoteConfigManager;

    /**
     * The analytics bus.
     */
    EventBus helper;

    public StrengthsRepository(ApiSession apiSession, ApiClient apiClient, RemoteConfigManager remoteConfigManager) {
        this.apiSession = apiSession;
        this.apiClient = apiClient;
        this.remoteConfigManager = remoteConfigManager;
    }

    private StrengthsApi api() {
        return apiClient.getStrengthsService();
    }

    private String token() {
        return apiSession.getAuthResponse().getToken();
    }

    private String userName() {
        return apiSession.getAuthResponse().getUserName();
    }

    private AuthResponse keep(AuthResponse authResponse) {
        apiSession.saveAuthResponse(authResponse);
        apiSession.setAuthResponse(authResponse);
        return authResponse;
    }

    public Observable<AuthResponse> login(String userName, String password) {
        return api().authenticateGsc(new AuthRequest(userName, password)).map(this::keep);
    }

    /**
     * Registers the account and keeps the registration until its e-mail address is verified.
     */
    public Observable<RegisterResponse> register(final RegistrationRequestPayload payload) {
        return api().registerUser(null, payload).map(response -> {
            payload.setuserId(response.getUserId());
            apiSession.saveRegistrationPayload(payload);
            return response;
        });
    }

    public RegistrationRequestPayload getPendingRegistration() {
        return apiSession.loadRegistrationPayload();
    }

    /**
     * Signs the registered user in once the e-mail address is verified; completes without an item
     * while it is not.
     */
    public Observable<AuthResponse> verifyThenAuthenticate(final RegistrationRequestPayload payload) {
        return api().isEmailVerified(String.valueOf(payload.getUserId())).flatMap(verified -> Boolean.TRUE.equals(verified)
                ? login(payload.getUsername(), payload.getPassword())
                : Observable.<AuthResponse>empty());
    }

    /**
     * Null when there is no registration waiting for its e-mail.
     */
    public Observable<Void> resendVerificationEmail() {
        RegistrationRequestPayload payload = apiSession.loadRegistrationPayload();
        if (payload == null) {
            return null;
        }
        return api().resendVerificationEmail(payload.getUsername(),
                new ResendEmail(payload.getVerificationUrl(), payload.getSignInUrl(), payload.getResendVerificationUrl()));
    }

    /**
     * The user's profile with the countries and security questions the profile screens offer.
     */
    public Observable<UserInfo> fetchUserInfo() {
        return Observable.zip(api().getUser(token(), userName()), api().getCountries(token()),
                api().getSecurityQuestions(token()), api().getSecurityAnswer(token(), userName()),
                (userInfo, countries, questions, answer) -> {
                    RealmList<GeoLocation> countryList = new RealmList<>();
                    countryList.addAll(countries);
                    userInfo.realmSet$countries(countryList);
                    RealmList<SecurityQuestion> questionList = new RealmList<>();
                    questionList.addAll(questions);
                    userInfo.realmSet$securityQuestionArrayList(questionList);
                    userInfo.setQuestionAnswer(answer.getQuestionId() == 0 ? null : answer);
                    apiSession.saveUserInfo(userInfo);
                    return userInfo;
                });
    }

    public UserInfo getUserInfo() {
        return apiSession.loadUserInfo();
    }

    public Observable<ArrayList<GeoLocation>> fetchStates(GeoLocation country) {
        return api().getStates(token(), country.getId());
    }

    public Observable<UserInfo> updateUserInfo(final UserInfo userInfo) {
        Observable<Void> update = api().updateUser(token(), userName(), userInfo);
        final QuestionAnswer answer = userInfo.getQuestionAnswer();
        if (answer != null && answer.getQuestionText() != null && !answer.getQuestionText().isEmpty()) {
            update = update.flatMap(done -> api().updateSecurityAnswer(token(), userName(), answer.getQuestionId(), answer.getQuestionText())
                    .map(saved -> (Void) null));
        }
        return update.map(done -> {
            apiSession.saveUserInfo(userInfo);
            return userInfo;
        });
    }

    public Observable<Boolean> hasAcceptedAgreement() {
        return api().hasAcceptedAgreement(token(), userName());
    }

    /**
     * While the remote config says the service is down for maintenance, this fails with
     * AppException, which the presenters turn into the maintenance screen.
     */
    public Observable<Interactions> fetchInteractions() {
        return remoteConfigManager.fetchConfig().flatMap(config -> config.isMaintenanceMode()
                ? Observable.<Interactions>error(new AppException("maintenance"))
                : api().getInteractions(token(), userName()));
    }

    public Observable<PersonalizedStrengths> fetchUserStrengths() {
        return api().getUserStrengths(token(), userName(), apiSession.getLanguageCode()).map(themes -> {
            PersonalizedStrengths strengths = new PersonalizedStrengths();
            RealmList<Theme> themeList = new RealmList<>();
            themeList.addAll(themes);
            strengths.setThemeRealmList(themeList);
            strengths.setUserName(userName());
            apiSession.savePersonalizedStrengths(strengths);
            return strengths;
        });
    }

    public Observable<String> getSurveyUrl() {
        return api().getSurveyUrl(token(), userName(), apiSession.getLanguageCode());
    }

    /**
     * The themes grouped by their domain, in the user's language.
     */
    public Observable<References> loadReferences() {
        String languageCode = apiSession.getLanguageCode();
        return Observable.zip(api().getThemes(languageCode), api().getDomains(languageCode), (themes, domains) -> {
            RealmList<ThemeAndDomain> groups = new RealmList<>();
            for (Domain domain : domains) {
                RealmList<Theme> domainThemes = new RealmList<>();
                for (Theme theme : themes) {
                    if (theme.getDomainId() == domain.getId()) {
                        domainThemes.add(theme);
                    }
                }
                ThemeAndDomain group = new ThemeAndDomain();
                group.setDomain(domain);
                group.setThemeRealmList(domainThemes);
                groups.add(group);
            }
            References references = new References();
            references.setThemeAndDomains(groups);
            apiSession.saveReferences(references);
            return references;
        });
    }

    public Observable<Theme> getTheme(int themeId, boolean insight) {
        return apiSession.loadTheme(themeId, insight);
    }

    /**
     * The stored community data unless force is set or none is stored; else both lists fetched.
     */
    public Observable<UserCommunityData> fetchUserCommunityData(boolean force) {
        UserCommunityData stored = apiSession.loadCommunityData();
        if (!force && stored != null) {
            return Observable.just(stored);
        }
        String languageCode = apiSession.getLanguageCode();
        return Observable.zip(api().getSharedWithMe(token(), userName(), PAGE_SIZE, 0, null, languageCode),
                api().getSharedWithOthers(token(), userName(), PAGE_SIZE, 0, null, languageCode),
                (withMe, withOthers) -> {
                    UserCommunityData data = new UserCommunityData();
                    data.setSharingWithMe(withMe);
                    data.setSharingWithOthers(withOthers);
                    data.setUserName(userName());
                    apiSession.saveCommunityData(data);
                    return data;
                });
    }

    /**
     * 10 is the list shared with the user, 11 the list the user shares with others.
     */
    public SharingData getSharingData(int dataId) {
        UserCommunityData data = apiSession.loadCommunityData();
        if (data == null) {
            return null;
        }
        return dataId == 10 ? data.getSharingWithMe() : data.getSharingWithOthers();
    }

    public Observable<SocialSharingResponse> createSharingRequest(String email) {
        return api().createSharingRequest(token(), new SharingRequest(email));
    }

    public List<PendingConnectionsResponse> getPendingConnections() {
        return apiSession.loadPendingConnections();
    }

    public Observable<ArrayList<PendingConnectionsResponse>> fetchPendingConnections() {
        return api().getPendingConnections(token()).map(pending -> {
            apiSession.savePendingConnections(pending);
            return pending;
        });
    }

    public Observable<UserCommunityData> acceptConnection(final int userConnectionId) {
        return api().acceptConnectionRequest(token(), userConnectionId).flatMap(done -> {
            apiSession.removePendingConnectionById(userConnectionId);
            return fetchUserCommunityData(true);
        });
    }

    public Observable<UserCommunityData> rejectConnection(final int userConnectionId) {
        return api().denyConnectionRequest(token(), userConnectionId).flatMap(done -> {
            apiSession.removePendingConnectionById(userConnectionId);
            return fetchUserCommunityData(true);
        });
    }

    public Observable<PurchaseValidationResponse> validatePurchase(PurchaseValidationRequest request) {
        return api().validateTransaction(token(), userName(), request);
    }
}
