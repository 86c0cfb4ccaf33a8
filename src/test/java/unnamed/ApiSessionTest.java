/*
 * Exercises ApiSession against the default Realm: setUp initialises Realm, wraps the default
 * instance and clears both user and content data, so each test starts with an empty store. Models
 * are parsed with Gson after single quotes become double, the way API responses arrive. Many reads
 * go through new ApiSession(null), so auth state, language code and community data work with a
 * null Realm passed in. signIn builds a three-part token whose middle part is base64url JSON
 * claims holding the user name and an expiry, which lets a test make isUserSessionActive true or
 * false by choosing exp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.LKM;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.models.PersonalizedStrengths;
import com.melvavik.strengthsfinder.models.QuestionAnswer;
import com.melvavik.strengthsfinder.models.References;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.models.ThemeAndDomain;
import com.melvavik.strengthsfinder.models.UserCommunityData;
import com.melvavik.strengthsfinder.models.UserInfo;

import io.realm.exceptions.RealmException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the app keeps in Realm, through ApiSession as the app calls it (models come from JSON, as from the API). */
@RunWith(RobolectricTestRunner.class)
public class ApiSessionTest {
    private static final Gson GSON = new Gson();
    private ApiSession session;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        session = new ApiSession(Realm.getDefaultInstance());
        // Both clears are needed: clearUserData drops the auth response, while clearContentData
        // drops user info but keeps the auth response, as the last tests show.
        session.clearUserData();
        session.clearContentData();
    }

    private static <T> T json(String json, Class<T> type) {
        return GSON.fromJson(json.replace('\'', '"'), type);
    }

    private static void signIn(String userName, long expirySeconds) {
        // exp is in seconds since the epoch, matching now().
        String claims = "{'originatorUserId':'" + userName + "','exp':" + expirySeconds + "}";
        // URL-safe alphabet without '=' padding, as a token's middle part is written.
        String payload = Base64.getUrlEncoder().withoutPadding().encodeToString(claims.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // Only the middle part carries claims; "h" and "s" fill the first and last parts so the
        // token has three dot-separated parts.
        new ApiSession(null).saveAuthResponse(json("{'userName':'" + userName + "','token':'h." + payload + ".s'}", AuthResponse.class));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void signInStaysActiveUntilTheTokenExpires() {
        // An expiry 3600 seconds ahead keeps the session active; one 60 seconds in the past makes
        // it inactive.
        signIn("ann", now() + 3600);
        assertTrue(new ApiSession(null).isUserSessionActive());
        assertEquals("ann", new ApiSession(null).getAuthResponse().getUserName());

        // The user session is cleared between sign-ins so each check sees only the newest token.
        session.clearUserSession();
        signIn("bob", now() - 60);
        assertFalse(new ApiSession(null).isUserSessionActive());

        // A token body takes the URL-safe alphabet: this one has a '_'.
        session.clearUserSession();
        signIn("Zo\u00eb", now() + 3600);
        assertTrue(new ApiSession(null).isUserSessionActive());
    }

    @Test
    public void translationsAreReplacedAndReadBackWithTheirLanguage() {
        List<LKM> lkms = GSON.fromJson("[{'key':'LOGIN','content':'Anmelden','variant':'Live','languageCode':'de-de'}]".replace('\'', '"'),
                new TypeToken<List<LKM>>() { }.getType());
        session.replaceTranslations(lkms);

        assertEquals("Anmelden", session.getTranslations().get("LOGIN"));
        // The stored code comes back with its region upper-cased: de-de reads as de-DE, en stays
        // en, and en-us later reads as en-US.
        assertEquals("de-DE", new ApiSession(null).getLanguageCode());

        // Content is cleared before the second list, so the language code comes only from that
        // list.
        session.clearContentData();
        session.replaceTranslations(GSON.<List<LKM>>fromJson("[{'key':'LOGIN','content':'Login','variant':'Live','languageCode':'en'}]"
                .replace('\'', '"'), new TypeToken<List<LKM>>() { }.getType()));
        assertEquals("en", new ApiSession(null).getLanguageCode());
    }

    @Test
    public void userInfoIsSavedAndLoadedWithItsLists() {
        session.saveUserInfo(json("{'userName':'ann','firstName':'Ann','timezone':{'id':3,'displayName':'CET'},"
                + "'questionAnswer':{'questionId':7,'questionText':'Pet?'},"
                + "'securityQuestionArrayList':[{'questionId':1},{'questionId':2}],"
                + "'countries':[{'id':'DE','name':'Germany'}]}", UserInfo.class));

        UserInfo userInfo = session.loadUserInfo();
        assertEquals("Ann", userInfo.getFirstName());
        assertEquals(7, userInfo.getQuestionAnswer().getQuestionId());
        assertEquals("CET", userInfo.realmGet$timezone().getDisplayName());
        assertEquals(2, userInfo.getSecurityQuestionArrayList().size());
        assertEquals("Germany", userInfo.getCountries().get(0).getName());
    }

    @Test
    public void referencesAreSavedAndLoadedWithThemesAndDomains() {
        session.saveReferences(json("{'themeAndDomains':[{'domain':{'id':1,'name':'Executing'},"
                + "'themeRealmList':[{'id':5,'strengthName':'Achiever'},{'id':6,'strengthName':'Arranger'}]}]}", References.class));

        // References are read through their observable, taking the first emission and blocking
        // until it arrives.
        References references = session.getReferencesObservable().toBlocking().first();
        ThemeAndDomain themeAndDomain = references.getThemeAndDomainAsList().get(0);
        assertEquals("Executing", themeAndDomain.getDomain().getName());
        assertEquals("Arranger", themeAndDomain.getThemeAsList().get(1).getStrengthName());
    }

    @Test
    public void personalizedStrengthsAreSavedAndLoadedForTheSignedInUser() {
        signIn("ann", now() + 3600);
        session.savePersonalizedStrengths(json("{'userName':'ann','themeRealmList':[{'id':9,'strengthName':'Focus',"
                + "'insightList':[{'text':'You set goals.','order':1}]}]}", PersonalizedStrengths.class));

        PersonalizedStrengths strengths = session.loadPersonalizedStrengths().toBlocking().first();
        assertEquals("Focus", strengths.getThemeAsList().get(0).getStrengthName());
        assertEquals("You set goals.", strengths.getThemeAsList().get(0).getInsightList().get(0).getText());
    }

    @Test
    public void aThemeIsLoadedWithOrWithoutInsights() {
        signIn("ann", now() + 3600);
        session.saveReferences(json("{'themeAndDomains':[{'themeRealmList':[{'id':9,'strengthName':'Focus'}]}]}", References.class));
        session.savePersonalizedStrengths(json("{'userName':'ann','themeRealmList':[{'id':9,'strengthName':'Focus',"
                + "'insightList':[{'text':'You set goals.'}]}]}", PersonalizedStrengths.class));

        // With true the theme comes with the insights saved in the personalized strengths; with
        // false its insight list is empty. Id 8 is not stored, so the observable emits nothing and
        // first throws NoSuchElementException.
        assertEquals(1, session.loadTheme(9, true).toBlocking().first().getInsightList().size());
        assertEquals(0, session.loadTheme(9, false).toBlocking().first().getInsightList().size());
        try {
            session.loadTheme(8, true).toBlocking().first();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void communityDataIsSavedAndLoadedForTheSignedInUser() {
        signIn("ann", now() + 3600);
        // A record for another user name is saved first, yet loadCommunityData returns the
        // signed-in user's record, with sharingWithOthers null because its JSON had none.
        session.saveCommunityData(json("{'userName':'someone else'}", UserCommunityData.class));
        session.saveCommunityData(json("{'userName':'ann','sharingWithMe':{'total':1,"
                + "'userConnections':[{'firstName':'Bob','userStrengths':[{'id':1,'strengthName':'Woo'}]}]}}", UserCommunityData.class));

        UserCommunityData data = new ApiSession(null).loadCommunityData();
        assertEquals("ann", data.getUserName());
        assertEquals("Bob", data.getSharingWithMe().getUserConnections().get(0).getFirstName());
        assertEquals(1, data.getSharingWithMe().getUserConnections().get(0).getUserStrengths().size());
        assertNull(data.getSharingWithOthers());
    }

    @Test
    public void pendingConnectionsComeBackSortedAndAreRemovedOneByOne() {
        ArrayList<PendingConnectionsResponse> pending = GSON.fromJson(("[{'userConnectionId':1,'firstName':'Cleo'},"
                + "{'userConnectionId':2,'firstName':'Abe'},{'userConnectionId':3,'firstName':'Bea'}]").replace('\'', '"'),
                new TypeToken<ArrayList<PendingConnectionsResponse>>() { }.getType());
        session.savePendingConnections(pending);
        // Saving the same list twice still leaves three records, not six.
        session.savePendingConnections(pending);

        // Loading sorts by first name, so the ids come back in the order 2, 3, 1.
        List<PendingConnectionsResponse> loaded = session.loadPendingConnections();
        assertEquals(3, loaded.size());
        assertEquals("Abe", loaded.get(0).realmGet$firstName());
        assertEquals("Cleo", loaded.get(2).realmGet$firstName());

        // Removes id 2 by object and id 1 by id, leaving only id 3.
        session.removePendingConnection(loaded.get(0));
        session.removePendingConnectionById(1);
        loaded = session.loadPendingConnections();
        assertEquals(1, loaded.size());
        assertEquals("Bea", loaded.get(0).realmGet$firstName());
    }

    @Test
    public void thePendingRegistrationIsSavedLoadedAndCleared() {
        RegistrationRequestPayload payload = new RegistrationRequestPayload();
        payload.setUsername("ann@example.org");
        payload.setPassword("secret");
        session.saveRegistrationPayload(payload);

        assertEquals("ann@example.org", session.loadRegistrationPayload().getUsername());
        session.clearRegistrationPayload();
        // After clearing, loading returns null rather than an empty payload.
        assertNull(session.loadRegistrationPayload());
    }

    @Test
    public void aPurchaseIsAddedOncePerProduct() {
        Purchase first = new Purchase();
        first.setProductId("sf_stampede_top_5");
        first.setOrderId("order-1");
        Purchase second = new Purchase();
        second.setProductId("sf_stampede_top_5");
        second.setOrderId("order-2");
        session.addPurchaseIfMissing(first);
        // The second purchase has the same product id, so it is not added and the first order
        // stays the only one.
        session.addPurchaseIfMissing(second);

        // This test opens its own Realm instance to count purchases and closes it once the checks
        // are done.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Purchase> purchases = realm.where(Purchase.class).findAll();
        assertEquals(1, purchases.size());
        assertEquals("order-1", purchases.get(0).getOrderId());
        realm.close();
    }

    @Test
    public void clearingUserDataOrContentDataLeavesTheRest() {
        signIn("ann", now() + 3600);
        session.replaceTranslations(GSON.<List<LKM>>fromJson("[{'key':'K','content':'V','variant':'Live','languageCode':'en-us'}]"
                .replace('\'', '"'), new TypeToken<List<LKM>>() { }.getType()));
        session.saveUserInfo(json("{'userName':'ann'}", UserInfo.class));

        session.clearContentData();
        // Clearing content removed the user info, yet the auth response saved by signIn is still
        // there.
        assertNull(session.loadUserInfo());
        assertTrue(new ApiSession(null).hasAuthResponse());

        session.replaceTranslations(GSON.<List<LKM>>fromJson("[{'key':'K','content':'V','variant':'Live','languageCode':'en-us'}]"
                .replace('\'', '"'), new TypeToken<List<LKM>>() { }.getType()));
        session.clearUserData();
        // Clearing user data removes the auth response, but the language code from the en-us list
        // survives as en-US.
        assertFalse(new ApiSession(null).hasAuthResponse());
        assertEquals("en-US", new ApiSession(null).getLanguageCode());
    }

    @Test(expected = RealmException.class)
    public void aListInsertFailsOnAStoredKey() {
        signIn("ann", now() + 3600);
        // signIn already stored an AuthResponse for the same user name, so inserting another with
        // that name inside a transaction must throw RealmException.
        Realm.getDefaultInstance().executeTransaction(realm -> AuthResponseRealmProxy.insert(realm,
                Collections.singletonList(json("{'userName':'ann'}", AuthResponse.class)).iterator(), new HashMap<RealmModel, Long>()));
    }

    @Test
    public void objectsOfAnotherThreadAreNotCopiedIn() throws InterruptedException {
        RealmModel[] managed = new RealmModel[2];
        // Both objects become managed by a Realm on another thread, and join waits until both
        // array slots are filled.
        Thread other = new Thread(() -> Realm.getDefaultInstance().executeTransaction(realm -> {
            managed[0] = realm.copyToRealm(json("{'questionId':7}", QuestionAnswer.class));
            managed[1] = realm.copyToRealm(json("{}", References.class));
        }));
        other.start();
        other.join();
        for (RealmModel object : managed) {
            try {
                // Copying an object managed by another thread's Realm into this thread's Realm
                // throws IllegalArgumentException, for a QuestionAnswer and a References alike.
                Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(object));
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
