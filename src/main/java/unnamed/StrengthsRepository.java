/*
 * Every public method either reads ApiSession straight away or builds an Rx Observable over
 * StrengthsApi calls. Most of the latter turn the server's answer into stored models (realm lists,
 * UserInfo, community data, references) and save them in apiSession before emitting, so a later
 * synchronous getter sees the same data. Sign-in writes the AuthResponse that token() and userId()
 * read, so login or verifyThenAuthenticate must succeed before any call that sends a token. Login,
 * registration, profile update and interactions pass the remote-config maintenance check first;
 * the other calls go straight to the server.
 */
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
import rx.functions.Func0;

/**
 * The app's remote work: calls the backend through ApiClient and keeps what it answers in
 * ApiSession. The token and the user id of every call come from the stored AuthResponse. A new
 * instance is made for each injection, so it holds no state of its own.
 */
public class StrengthsRepository {
    /** Connections fetched per community list. */
    private static final int PAGE_SIZE = 100;
    /** The community list (CommunityDetailFragment's data id) of those who share with the user. */
    private static final int SHARED_WITH_ME = 10;

    private final ApiSession apiSession;
    private final ApiClient apiClient;
    private final RemoteConfigManager remoteConfig;
    /** The analytics bus, set by the injectors. */
    EventBus helper;

    public StrengthsRepository(ApiSession apiSession, ApiClient apiClient, RemoteConfigManager remoteConfig) {
        this.apiSession = apiSession;
        this.apiClient = apiClient;
        this.remoteConfig = remoteConfig;
    }

    /**
     * The service is asked of apiClient on every call rather than held in a field.
     */
    private StrengthsApi api() {
        return apiClient.getStrengthsService();
    }

    /**
     * Reads the stored AuthResponse on each call, so it always reflects the latest sign-in.
     */
    private String token() {
        return apiSession.getAuthResponse().getToken();
    }

    /**
     * The user id sent to the server is the stored response's user name.
     */
    private String userId() {
        return apiSession.getAuthResponse().getUserName();
    }

    /**
     * Runs the call unless the remote config says the service is down for maintenance; then it
     * fails with AppException, which the presenters turn into the maintenance screen.
     */
    private <T> Observable<T> unlessMaintenance(Func0<Observable<T>> call) {
        // The config is fetched first, and call is invoked only when it reports no maintenance, so
        // no request is built during maintenance; a failed config fetch fails the whole call.
        return remoteConfig.fetchConfig().flatMap(config -> config.isMaintenanceMode()
                ? Observable.<T>error(new AppException("maintenance")) : call.call());
    }

    /**
     * Stores the response and its token in place of any earlier session; the next read loads the
     * stored response together with its expiry.
     */
    private AuthResponse startSession(AuthResponse response) {
        apiSession.saveAuthResponse(response);
        return response;
    }

    public Observable<AuthResponse> login(String user, String password) {
        // The session is stored only when authentication succeeds; a failed sign-in leaves any
        // earlier session in place.
        return unlessMaintenance(() -> api().authenticateGsc(new AuthRequest(user, password))).map(this::startSession);
    }

    /**
     * Registers the account and keeps the payload, with the new user id, as the pending
     * registration until its e-mail is verified and the user signs in.
     */
    public Observable<RegisterResponse> register(RegistrationRequestPayload payload) {
        // The payload is changed in place and saved only after the server answers with the new
        // user id.
        return unlessMaintenance(() -> api().registerUser(null, payload)).map(response -> {
            payload.setUserId(response.getUserId());
            payload.setStatus(false);
            apiSession.saveRegistrationPayload(payload);
            return response;
        });
    }

    public RegistrationRequestPayload getPendingRegistration() {
        return apiSession.loadRegistrationPayload();
    }

    /**
     * Signs in with the pending registration once its e-mail is verified; before that it completes
     * without an item. A registration kept from a refused sign-in has no user id to ask with: the
     * sign-in itself tells, refused as unverified (1011) until the mail's link is followed.
     */
    public Observable<AuthResponse> verifyThenAuthenticate(RegistrationRequestPayload payload) {
        // This sign-in skips the maintenance check and stores the session through startSession
        // when it succeeds.
        Observable<AuthResponse> signIn = api().authenticateGsc(new AuthRequest(payload.getUsername(), payload.getPassword()))
                .map(this::startSession);
        if (payload.getUserId() == 0) {
            // Any error whose code is not 1011 is passed on unchanged to the subscriber.
            return signIn.onErrorResumeNext(e -> ErrorHandler.report(e).getErrorCode() == 1011
                    ? Observable.<AuthResponse>empty() : Observable.<AuthResponse>error(e));
        }
        // The id is sent as text; a false answer completes empty, and the sign-in is never
        // subscribed.
        return api().isEmailVerified(String.valueOf(payload.getUserId())).flatMap(verified -> verified
                ? signIn : Observable.<AuthResponse>empty());
    }

    /**
     * Null when there is no pending registration to send the mail for.
     */
    public Observable<Void> resendVerificationEmail() {
        RegistrationRequestPayload payload = apiSession.loadRegistrationPayload();
        // Callers must check for null before subscribing.
        if (payload == null) {
            return null;
        }
        // The three addresses kept with the registration are sent back together with the user
        // name.
        return api().resendVerificationEmail(payload.getUsername(),
                new ResendEmail(payload.getVerificationUrl(), payload.getSignInUrl(), payload.getResendVerificationUrl()));
    }

    /**
     * The user's profile with the countries, the security questions and the user's answer, stored
     * before it is emitted.
     */
    public Observable<UserInfo> fetchUserInfo() {
        // zip combines the first answer of each of the four calls and fails as a whole if any one
        // fails, so nothing is stored from partial data.
        return Observable.zip(api().getUser(token(), userId()), api().getCountries(token()),
                api().getSecurityQuestions(token()), api().getSecurityAnswer(token(), userId()),
                (info, countries, questions, answer) -> {
                    // Countries and questions are wrapped in realm lists so that the stored
                    // UserInfo can hold them.
                    info.realmSet$countries(toRealmList(countries));
                    info.realmSet$securityQuestionArrayList(toRealmList(questions));
                    info.setQuestionAnswer(answer);
                    apiSession.saveUserInfo(info);
                    return info;
                });
    }

    public Observable<ArrayList<GeoLocation>> fetchStates(GeoLocation country) {
        // Not stored; the states are asked for by the country's id.
        return api().getStates(token(), country.getId());
    }

    /**
     * Saves the profile and, when one is set, the security answer; emits the profile as stored
     * afterwards.
     */
    public Observable<UserInfo> updateUserInfo(UserInfo userInfo) {
        // The answer is read before the update is sent, so the later step uses it as it was at
        // call time.
        QuestionAnswer answer = userInfo.getQuestionAnswer();
        // A null answer is passed on as Observable.just(null) so the chain still reaches
        // fetchUserInfo; the emitted profile is the one fetched again, not the object passed in.
        return unlessMaintenance(() -> api().updateUser(token(), userId(), userInfo))
                .flatMap(saved -> answer == null ? Observable.just(answer)
                        : api().updateSecurityAnswer(token(), userId(), answer.getQuestionId(), answer.getQuestionText()))
                .flatMap(saved -> fetchUserInfo());
    }

    public UserInfo getUserInfo() {
        return apiSession.loadUserInfo();
    }

    public Observable<Theme> getTheme(int id, boolean withInsights) {
        // Served from apiSession only; no request is made here.
        return apiSession.loadTheme(id, withInsights);
    }

    /**
     * The stored community data, unless forced or there is none; else both lists are fetched and
     * stored.
     */
    public Observable<UserCommunityData> fetchUserCommunityData(boolean force) {
        // When force is true, the stored copy is skipped even if one exists.
        UserCommunityData stored = force ? null : apiSession.loadCommunityData();
        if (stored != null) {
            return Observable.just(stored);
        }
        // The language is read once, at call time, and used for both lists.
        String language = apiSession.getLanguageCode();
        // Only the first page of each list is fetched: offset 0 and up to PAGE_SIZE (100)
        // connections, so a longer list is cut at 100.
        return Observable.zip(api().getSharedWithMe(token(), userId(), PAGE_SIZE, 0, null, language),
                api().getSharedWithOthers(token(), userId(), PAGE_SIZE, 0, null, language),
                (withMe, withOthers) -> {
                    UserCommunityData data = new UserCommunityData();
                    // The owner is recorded as the current user id.
                    data.setUserName(userId());
                    data.setSharingWithMe(withMe);
                    data.setSharingWithOthers(withOthers);
                    // Stored before it is emitted, so getSharingData sees it by the time this item
                    // arrives.
                    apiSession.saveCommunityData(data);
                    return data;
                });
    }

    /**
     * The stored list of the community page: 10 (the team) those who share with the user, 11 those
     * the user shares with.
     */
    public SharingData getSharingData(int dataId) {
        UserCommunityData data = apiSession.loadCommunityData();
        if (data == null) {
            // Null until fetchUserCommunityData has stored data.
            return null;
        }
        // Any id other than 10, not only 11, yields the shared-with-others list.
        return dataId == SHARED_WITH_ME ? data.getSharingWithMe() : data.getSharingWithOthers();
    }

    public List<PendingConnectionsResponse> getPendingConnections() {
        return apiSession.loadPendingConnections();
    }

    public Observable<ArrayList<PendingConnectionsResponse>> fetchPendingConnections() {
        // The server's list is saved before it is emitted.
        return api().getPendingConnections(token()).map(pending -> {
            apiSession.savePendingConnections(pending);
            return pending;
        });
    }

    /**
     * Accepts the request and emits the community data as it is afterwards.
     */
    public Observable<UserCommunityData> acceptConnection(int userConnectionId) {
        // The pending entry is removed locally only after the server accepts, and the forced fetch
        // emits fresh community data rather than the stored copy.
        return api().acceptConnectionRequest(token(), userConnectionId).flatMap(done -> {
            apiSession.removePendingConnectionById(userConnectionId);
            return fetchUserCommunityData(true);
        });
    }

    /**
     * Same steps as acceptConnection, using the deny call.
     */
    public Observable<UserCommunityData> rejectConnection(int userConnectionId) {
        return api().denyConnectionRequest(token(), userConnectionId).flatMap(done -> {
            apiSession.removePendingConnectionById(userConnectionId);
            return fetchUserCommunityData(true);
        });
    }

    public Observable<SocialSharingResponse> createSharingRequest(String email) {
        // The invitation goes to the given address; nothing is stored.
        return api().createSharingRequest(token(), new SharingRequest(email));
    }

    public Observable<PurchaseValidationResponse> validatePurchase(PurchaseValidationRequest request) {
        // The request is changed in place. The user id must be numeric: parseInt throws
        // NumberFormatException here, before any Observable exists.
        request.setUserId(Integer.parseInt(userId()));
        return api().validateTransaction(token(), userId(), request);
    }

    public Observable<Interactions> fetchInteractions() {
        // Maintenance-gated, so StrengthsPresenter.init, which zips this call, fails during
        // maintenance.
        return unlessMaintenance(() -> api().getInteractions(token(), userId()));
    }

    /**
     * The user's ranked strengths, as far as the user's access goes, stored as his personalized
     * strengths.
     */
    public Observable<PersonalizedStrengths> fetchUserStrengths() {
        // The language code selects the themes' text, and the result is stored under the current
        // user id.
        return api().getUserStrengths(token(), userId(), apiSession.getLanguageCode()).map(themes -> {
            PersonalizedStrengths strengths = new PersonalizedStrengths();
            strengths.setUserName(userId());
            strengths.setThemeRealmList(toRealmList(themes));
            apiSession.clearStrengths();
            apiSession.savePersonalizedStrengths(strengths);
            return strengths;
        });
    }

    public Observable<String> getSurveyUrl() {
        // Not stored; SurveyPresenter loads the returned address into its web view.
        return api().getSurveyUrl(token(), userId(), apiSession.getLanguageCode());
    }

    /**
     * The stored references, else all themes grouped by their domains, fetched and stored.
     */
    public Observable<References> loadReferences() {
        String language = apiSession.getLanguageCode();
        // A null from getReferencesObservable means nothing is stored; only then are themes and
        // domains fetched in the current language and grouped by saveReferences.
        return apiSession.getReferencesObservable().flatMap(stored -> stored != null ? Observable.just(stored)
                : Observable.zip(api().getThemes(language), api().getDomains(language), this::saveReferences));
    }

    /**
     * Each domain becomes one group holding the themes whose domainId equals its id, in the order
     * the server sent them. A theme that matches no domain is left out, and a domain with no match
     * gets an empty list. Example: 3 domains and 10 themes take 30 comparisons.
     */
    private References saveReferences(ArrayList<Theme> themes, ArrayList<Domain> domains) {
        RealmList<ThemeAndDomain> groups = new RealmList<>();
        for (Domain domain : domains) {
            ThemeAndDomain group = new ThemeAndDomain();
            group.setDomain(domain);
            RealmList<Theme> members = new RealmList<>();
            for (Theme theme : themes) {
                if (theme.getDomainId() == domain.getId()) {
                    members.add(theme);
                }
            }
            group.setThemeRealmList(members);
            groups.add(group);
        }
        References references = new References();
        references.setThemeAndDomains(groups);
        // Saved before it is returned, so the next loadReferences emits the stored copy.
        apiSession.saveReferences(references);
        return references;
    }

    public Observable<Boolean> hasAcceptedAgreement() {
        // Asked of the server each time; no stored value is read.
        return api().hasAcceptedAgreement(token(), userId());
    }

    /**
     * Records with the server that the signed-in user accepted the user agreement, and keeps it
     * with the stored sign-in.
     */
    public Observable<Void> acceptAgreement() {
        return api().acceptAgreement(token(), userId()).map(done -> {
            // Marked locally only after the server confirms.
            apiSession.markUserAgreementSigned(userId());
            return done;
        });
    }

    /**
     * Copies the items into a new RealmList, keeping their order.
     */
    private static <E extends RealmModel> RealmList<E> toRealmList(List<E> items) {
        RealmList<E> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
