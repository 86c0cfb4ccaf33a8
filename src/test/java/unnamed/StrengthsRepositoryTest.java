package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import backend.StandInServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.GeoLocation;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.models.PurchaseValidationRequest;
import com.melvavik.strengthsfinder.models.QuestionAnswer;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;
import com.melvavik.strengthsfinder.models.UserCommunityData;
import com.melvavik.strengthsfinder.models.UserConnections;
import com.melvavik.strengthsfinder.models.UserInfo;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.observers.TestSubscriber;

/** The backend jobs, through StrengthsRepository as the app builds it, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class StrengthsRepositoryTest {
    private StandInServer server;
    private ApiSession session;
    private StrengthsRepository repository;

    @Before
    public void setUp() throws IOException {
        server = new StandInServer(0);
        System.setProperty("strengths.baseUrl", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        NetworkModule module = new NetworkModule(app);
        session = module.createApiSession(module.createRealm(module.provideRealmConfiguration()));
        session.clearUserData();
        repository = new StrengthsRepository(session, module.provideCatalystApi(),
                new RemoteConfigManager(FirebaseRemoteConfig.getInstance(), app));
        server.addAccount("amy", "secret1", "amy@mail.example", "Amy", "Ames");
        server.addAccount("bob", "secret2", "bob@mail.example", "Bob", "Bell");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("strengths.baseUrl");
    }

    /** Runs the call to its end. The remote config's task reports on the main thread, so its looper is kept going. */
    private static <T> TestSubscriber<T> run(Observable<T> call) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        while (subscriber.getCompletions() == 0 && subscriber.getOnErrorEvents().isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return subscriber;
    }

    private static <T> T await(Observable<T> call) {
        TestSubscriber<T> subscriber = run(call);
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    /** The app's error code for a refused call, as ErrorHandler makes it for the screens. */
    private static int refusal(Observable<?> call) {
        return ErrorHandler.report(run(call).getOnErrorEvents().get(0)).getErrorCode();
    }

    private void signInAs(String user, String password) {
        session.clearUserSession();
        await(repository.login(user, password));
    }

    @Test
    public void signInStartsASessionAndAWrongPasswordIsRefused() {
        assertEquals(1010, refusal(repository.login("amy", "wrong")));
        assertFalse(session.isUserSessionActive());

        AuthResponse auth = await(repository.login("amy", "secret1"));

        assertEquals(auth.getToken(), session.getAuthResponse().getToken());
        assertTrue(session.isUserSessionActive());
        assertEquals(auth.getUserName(), JwtParser.parseJwt(auth.getToken()).getOriginatorUserId());
    }

    @Test
    public void duringMaintenanceSignInFailsWithAppException() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setValue("maintenance_mode", true);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("CONFIG_STALE", true).commit();
        try {
            assertTrue(run(repository.login("amy", "secret1")).getOnErrorEvents().get(0) instanceof AppException);
            assertFalse(session.isUserSessionActive());
        } finally {
            config.setValue("maintenance_mode", false);
            config.fetch(0);
            config.activateFetched();
        }
    }

    @Test
    public void aRegisteredAccountSignsInOnlyOnceItsEmailIsVerified() {
        RegistrationRequestPayload payload = new RegistrationRequestPayload();
        payload.setFirstName("Cy");
        payload.setLastName("Cole");
        payload.setEmail("cy@mail.example");
        payload.setUsername("cy");
        payload.setPassword("secret3");
        await(repository.register(payload));
        RegistrationRequestPayload pending = repository.getPendingRegistration();

        assertEquals(0, run(repository.verifyThenAuthenticate(pending)).getOnNextEvents().size());
        assertEquals(1011, refusal(repository.login("cy", "secret3")));
        assertEquals(1001, refusal(repository.register(payload)));

        server.verifyEmail("cy");
        AuthResponse auth = await(repository.verifyThenAuthenticate(pending));

        assertEquals(String.valueOf(pending.getUserId()), auth.getUserName());
        assertTrue(session.isUserSessionActive());
        assertNull(repository.getPendingRegistration());
    }

    @Test
    public void theVerificationMailIsSentAgainForThePendingRegistration() {
        assertNull(repository.resendVerificationEmail());
        RegistrationRequestPayload payload = new RegistrationRequestPayload();
        payload.setEmail("cy@mail.example");
        payload.setUsername("cy");
        payload.setPassword("secret3");
        await(repository.register(payload));

        run(repository.resendVerificationEmail()).assertNoErrors();

        assertEquals(2, server.mailsSent("cy"));
    }

    @Test
    public void userInfoIsFetchedAndUpdatedWithACountrysStates() {
        signInAs("amy", "secret1");
        UserInfo info = await(repository.fetchUserInfo());
        assertEquals("Amy", info.getFirstName());
        GeoLocation country = info.getCountries().get(0);
        ArrayList<GeoLocation> states = await(repository.fetchStates(country));
        assertEquals(country.getId(), states.get(0).getParentID());

        info.setCompany("Acme");
        info.setCountry(country.getName());
        info.setState(states.get(0).getName());
        QuestionAnswer answer = new QuestionAnswer();
        answer.setQuestionId(info.getSecurityQuestionArrayList().get(1).getQuestionId());
        answer.setQuestionText("Springfield");
        info.setQuestionAnswer(answer);
        UserInfo saved = await(repository.updateUserInfo(info));

        assertEquals("Acme", saved.getCompany());
        assertEquals(states.get(0).getName(), saved.getState());
        assertEquals("Springfield", saved.getQuestionAnswer().getQuestionText());
        assertEquals("Acme", session.loadUserInfo().getCompany());
    }

    @Test
    public void communityDataListsThoseWhoShareWithMeAndThoseISharedWith() {
        server.setSurveyState("amy", 17);
        server.grantAccess("amy", "TOP5");
        signInAs("amy", "secret1");
        assertTrue(await(repository.createSharingRequest("bob@mail.example")).success);
        signInAs("bob", "secret2");
        int id = await(repository.fetchPendingConnections()).get(0).userConnectionId;
        await(repository.acceptConnection(id));

        UserCommunityData data = await(repository.fetchUserCommunityData(true));

        UserConnections amy = data.getSharingWithMe().getUserConnections().get(0);
        assertEquals("Amy", amy.getFirstName());
        assertEquals(5, amy.getUserStrengths().size());
        assertEquals(0, data.getSharingWithOthers().getTotal());
        assertEquals(1, repository.getSharingData(10).getTotal());
        signInAs("amy", "secret1");
        assertEquals("Bob", await(repository.fetchUserCommunityData(false)).getSharingWithOthers().getUserConnections().get(0).getFirstName());
    }

    @Test
    public void pendingConnectionsAreFetchedThenOneAcceptedAndOneDenied() {
        server.addAccount("cy", "secret3", "cy@mail.example", "Cy", "Cole");
        signInAs("amy", "secret1");
        await(repository.createSharingRequest("bob@mail.example"));
        signInAs("cy", "secret3");
        await(repository.createSharingRequest("bob@mail.example"));
        signInAs("bob", "secret2");

        ArrayList<PendingConnectionsResponse> pending = await(repository.fetchPendingConnections());
        assertEquals(2, repository.getPendingConnections().size());
        await(repository.acceptConnection(pending.get(0).userConnectionId));
        UserCommunityData data = await(repository.rejectConnection(pending.get(1).userConnectionId));

        assertEquals(0, repository.getPendingConnections().size());
        assertEquals(0, await(repository.fetchPendingConnections()).size());
        assertEquals(1, data.getSharingWithMe().getTotal());
        assertEquals(pending.get(0).userId, data.getSharingWithMe().getUserConnections().get(0).realmGet$userId());
    }

    @Test
    public void purchaseValidationIsRefused() {
        signInAs("amy", "secret1");
        PurchaseValidationRequest request = new PurchaseValidationRequest();
        request.setTransactionId("order-1");
        request.setPurchaseToken("token-1");

        assertTrue(await(repository.validatePurchase(request)).getIsError());
    }
}
