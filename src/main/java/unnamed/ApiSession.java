/*
 * Persists and reads app state in the default Realm: translations, purchases, the auth response
 * with its parsed token, and the per-user records built around them. Every write goes through
 * executeTransaction, which opens a Realm, runs the block and always closes it, swallowing
 * exceptions. Reads open their own Realm and return unmanaged copies, so results stay usable after
 * close. The translation map and language code are static and so shared by all instances, while
 * the cached auth response and session expiry belong to each instance. Session checks depend on
 * loadAuthResponse having set sessionExpiry from the stored token.
 */
package unnamed;

import android.util.Log;

import com.melvavik.strengthsfinder.models.AuthRequest;
import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.JwtToken;
import com.melvavik.strengthsfinder.models.LKM;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.models.PersonalizedStrengths;
import com.melvavik.strengthsfinder.models.References;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;
import com.melvavik.strengthsfinder.models.SyncEvent;
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.models.UserCommunityData;
import com.melvavik.strengthsfinder.models.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;

public class ApiSession {
    /**
     * Static, so one key-to-content map is shared by every ApiSession; replaceTranslations fills
     * it, getTranslations fills it lazily, and clearContentData and clearLocalizationData empty
     * it.
     */
    private static final HashMap<String, String> translations = new HashMap<>();
    /**
     * Static language code, set from the first "Live" translation row and rewritten to normalized
     * case by getLanguageCode; null means it must be reloaded from storage.
     */
    private static String currentLanguage;
    /**
     * In-memory copy of the stored auth response; null forces the next getAuthResponse to read
     * storage again.
     */
    private AuthResponse cachedAuthResponse;
    /**
     * Set only by loadAuthResponse from the token's exp value; isUserSessionActive compares it
     * with the current time.
     */
    private Date sessionExpiry;

    /**
     * The Realm argument is not kept; every method opens the default instance itself.
     */
    public ApiSession(Realm realm) {
    }

    /**
     * Stores the new rows, merges them into the shared map, pushes the whole map to LocalStrings,
     * then takes the language from the first row whose variant is "Live". Keys already in the map
     * are overwritten, and keys absent from the list stay.
     */
    public void replaceTranslations(final List<LKM> result) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(result);
                for (LKM lkm : result)
                    translations.put(lkm.getKey(), lkm.getContent());
                LocalStrings.getInstance().load(translations);
                currentLanguage = realm.where(LKM.class).equalTo("variant", "Live").findAll().first().getLanguageCode();
            }
        });
    }

    /**
     * Returns the shared map itself, not a copy. It reads every stored row only when the map is
     * empty, so once filled, later storage changes reach it only through the save and clear
     * methods.
     */
    public HashMap<String, String> getTranslations() {
        Realm realm = Realm.getDefaultInstance();
        if (translations.isEmpty()) {
            for (LKM lkm : realm.where(LKM.class).findAll()) {
                translations.put(lkm.getKey(), lkm.getContent());
            }
        }
        realm.close();
        return translations;
    }

    /**
     * Removes purchases, auth, token, registration and all per-user records but keeps
     * translations; the cache reset runs inside the transaction, which executes before this method
     * returns.
     */
    public void clearUserData() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Purchase.class);
                realm.delete(AuthResponse.class);
                realm.delete(JwtToken.class);
                realm.delete(UserInfo.class);
                realm.delete(Theme.class);
                realm.delete(RegistrationRequestPayload.class);
                realm.delete(UserCommunityData.class);
                realm.delete(References.class);
                realm.delete(PersonalizedStrengths.class);
                realm.delete(PendingConnectionsResponse.class);

                cachedAuthResponse = null;
            }
        });
    }

    /**
     * Unlike clearUserData, this keeps auth, tokens, purchases and the registration payload, and
     * also drops translations and the language so both reload from storage.
     */
    public void clearContentData() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(LKM.class);
                realm.delete(UserInfo.class);
                realm.delete(PersonalizedStrengths.class);
                realm.delete(References.class);
                realm.delete(UserCommunityData.class);
                realm.delete(Theme.class);
                realm.delete(PendingConnectionsResponse.class);
                currentLanguage = null;
                translations.clear();
            }
        });
    }

    public void clearUserInfo() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(UserInfo.class);
            }
        });
    }

    public void clearStrengths() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(PersonalizedStrengths.class);
            }
        });
    }

    /**
     * Only three product ids are stored, each at most once. The incoming id is compared ignoring
     * case, but the lookup of existing rows on mSku matches the exact lowercase id, and any other
     * id is ignored.
     */
    public void addPurchaseIfMissing(final Purchase purchase) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (purchase.getProductId().equalsIgnoreCase("sf_stampede_top_5") &&
                        realm.where(Purchase.class).equalTo("mSku", "sf_stampede_top_5").findAll().size() == 0) {
                    realm.copyToRealm(purchase);
                } else if (purchase.getProductId().equalsIgnoreCase("sf_stampede_all_34") &&
                        realm.where(Purchase.class).equalTo("mSku", "sf_stampede_all_34").findAll().size() == 0) {
                    realm.copyToRealm(purchase);
                } else if (purchase.getProductId().equalsIgnoreCase("sf_stampede_all_34_upgrade") &&
                        realm.where(Purchase.class).equalTo("mSku", "sf_stampede_all_34_upgrade").findAll().size() == 0) {
                    realm.copyToRealm(purchase);
                }
            }
        });
    }

    /**
     * Replaces any previous auth, token and pending registration with the new response and its
     * parsed token; clearing the cache makes the next getAuthResponse reload, which also refreshes
     * sessionExpiry.
     */
    public void saveAuthResponse(final AuthResponse authResponse) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RegistrationRequestPayload.class);
                realm.delete(AuthResponse.class);
                realm.delete(JwtToken.class);
                cachedAuthResponse = null;
                JwtToken jwtToken = JwtParser.parseJwt(authResponse.getToken());
                realm.insertOrUpdate(authResponse);
                realm.insertOrUpdate(jwtToken);
            }
        });
    }

    /**
     * Returns an unmanaged copy, or null when nothing is stored; as a side effect it sets
     * sessionExpiry from the token whose originatorUserId equals the auth user name.
     */
    private AuthResponse loadAuthResponse() {
        Realm realm = Realm.getDefaultInstance();
        AuthResponse r = realm.where(AuthResponse.class).findFirst();
        if (r != null) {
            r = realm.copyFromRealm(r);

            JwtToken jwt = realm.where(JwtToken.class).equalTo("originatorUserId", r.getUserName()).findFirst();
            // exp is in seconds while Date takes milliseconds, so an exp of 60 becomes 60000 ms
            // after the epoch.
            sessionExpiry = new Date(jwt.getExp() * 1000L);
        }

        realm.close();

        return r;
    }

    /**
     * Reads storage only while the cache is empty; once cached, sessionExpiry keeps whatever the
     * last load set.
     */
    public AuthResponse getAuthResponse() {
        if (cachedAuthResponse == null) {
            cachedAuthResponse = loadAuthResponse();
        }
        return cachedAuthResponse;
    }

    /**
     * True only when an auth response exists and the token expiry is strictly after now; an expiry
     * that was never loaded counts as inactive.
     */
    public boolean isUserSessionActive() {
        Log.d("RealmOps", "isUserSessionActive() called");
        AuthResponse authResponse = getAuthResponse();

        if (authResponse == null) {
            return false;
        }

        return sessionExpiry != null && sessionExpiry.after(new Date());
    }

    public void clearUserSession() {
        clearUserData();
    }

    /**
     * Loads the code lazily, then normalizes it so the part before the last hyphen is lower case
     * and the rest upper case. For example, "EN-us" has its hyphen at index 2 and becomes "en-US",
     * while "FR" has no hyphen and becomes "fr". The normalized value is written back to the
     * shared field.
     */
    public String getLanguageCode() {
        if (currentLanguage == null) {
            currentLanguage = loadLanguageCode();
        }
        if (currentLanguage != null) {
            int index = currentLanguage.toLowerCase().lastIndexOf("-");
            if (index == -1) index = currentLanguage.length();
            currentLanguage = currentLanguage.substring(0, index).toLowerCase() + currentLanguage.substring(index, currentLanguage.length()).toUpperCase();
        }
        return currentLanguage;
    }

    /**
     * Falls back to "en-US" when no "Live" row exists, when the first row is null, or when any
     * read fails; finally closes the Realm on every path, including the early returns.
     */
    private String loadLanguageCode() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<LKM> localizedStrings = realm.where(LKM.class).equalTo("variant", "Live").findAll();
            if (localizedStrings.size() == 0) {
                return "en-US";
            }
            LKM lkm = localizedStrings.first();
            if (lkm == null) {
                return "en-US";
            }
            lkm = realm.copyFromRealm(lkm);
            return lkm.getLanguageCode();
        } catch (Exception e) {
            e.printStackTrace();
            return "en-US";
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes every translation row and empties the shared map in one transaction. LocalStrings is
     * cleared afterwards even if the transaction failed, since executeTransaction does not
     * rethrow. Unlike clearContentData, it leaves the language field set.
     */
    public void clearLocalizationData() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<LKM> result = realm.where(LKM.class).findAll();
                result.deleteAllFromRealm();
                translations.clear();
            }
        });
        LocalStrings.getInstance().clearStrings();
    }

    /**
     * Keeps at most one UserInfo row by deleting all rows before inserting.
     */
    public void saveUserInfo(final UserInfo userInfo) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(UserInfo.class);
                realm.insertOrUpdate(userInfo);
            }
        });
    }

    public Observable<UserInfo> getUserInfoObservable() {
        // Reads storage at call time, not on subscription, and emits null when no row exists.
        return Observable.just(loadUserInfo());
    }

    /**
     * Closes the Realm on both paths; the returned copy stays readable after close.
     */
    public UserInfo loadUserInfo() {
        Realm realm = Realm.getDefaultInstance();
        UserInfo managedUserInfo = realm.where(UserInfo.class).findFirst();
        if (managedUserInfo == null) {
            realm.close();
            return null;
        }
        UserInfo userInfo = realm.copyFromRealm(managedUserInfo);
        realm.close();
        return userInfo;
    }

    public void saveRegistrationPayload(final RegistrationRequestPayload registrationRequestPayload) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RegistrationRequestPayload.class);
                realm.insertOrUpdate(registrationRequestPayload);
            }
        });
    }

    public RegistrationRequestPayload loadRegistrationPayload() {
        Realm realm = Realm.getDefaultInstance();
        // Only payloads whose status is false are returned; saveRegistrationRequest always writes
        // status false.
        RegistrationRequestPayload payload = realm.where(RegistrationRequestPayload.class).equalTo("status", false).findFirst();
        if (payload == null) {
            realm.close();
            return null;
        }
        payload = realm.copyFromRealm(payload);
        realm.close();
        return payload;
    }

    public void clearRegistrationPayload() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RegistrationRequestPayload.class);
            }
        });
    }

    /**
     * Emits null when nothing is stored or the stored row's theme-and-domain list is empty, so
     * callers see an empty list the same as no data.
     */
    public Observable<References> getReferencesObservable() {
        References unboundResult;
        Realm realm = Realm.getDefaultInstance();
        unboundResult = realm.where(References.class).findFirst();
        if (unboundResult != null && !unboundResult.getThemeAndDomainAsList().isEmpty()) {
            unboundResult = realm.copyFromRealm(unboundResult);
            realm.close();
            return Observable.just(unboundResult);
        } else {
            realm.close();
            return Observable.just(null);
        }
    }

    /**
     * Replaces rather than merges; plain insert is enough because the table was just emptied.
     */
    public void saveReferences(final References references) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(References.class);
                realm.insert(references);
            }
        });
    }

    /**
     * Copies only the username and password from the request, with status false so
     * loadRegistrationPayload will find it.
     */
    public void saveRegistrationRequest(AuthRequest request) {
        RegistrationRequestPayload payload = new RegistrationRequestPayload();
        payload.setUsername(request.getUsername());
        payload.setPassword(request.getPassword());
        payload.setStatus(false);
        saveRegistrationPayload(payload);
    }

    /**
     * Unlike the other savers, this keeps existing rows, so data for several user names can
     * coexist; loadCommunityData picks the row for the current user.
     */
    public void saveCommunityData(final UserCommunityData communityData) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(communityData);
            }
        });
    }

    /**
     * Returns null when the table is empty, no auth response is known, or no row matches the
     * current user name. getAuthResponse is called first so cachedAuthResponse is filled before
     * its user name is read.
     */
    public UserCommunityData loadCommunityData() {
        Realm r = Realm.getDefaultInstance();
        RealmQuery<UserCommunityData> realmQuery = r.where(UserCommunityData.class);
        UserCommunityData retUserCommunityData;
        if (realmQuery.findAll().size() > 0) {
            if (getAuthResponse() == null) {
                r.close();
                return null;
            }
            retUserCommunityData = realmQuery.equalTo("userName", cachedAuthResponse.getUserName()).findFirst();
            if (retUserCommunityData == null) {
                r.close();
                return null;
            }
            retUserCommunityData = r.copyFromRealm(retUserCommunityData);
            r.close();
            return retUserCommunityData;
        }
        r.close();
        return null;
    }

    /**
     * Updates the stored response only and leaves the in-memory cache untouched. Any failure, such
     * as no row for the name, is printed and swallowed inside the transaction.
     */
    public void markUserAgreementSigned(final String userName) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    AuthResponse response = realm.where(AuthResponse.class).equalTo("userName", userName).findFirst();
                    response.setUserAgreementSigned();
                    realm.insertOrUpdate(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up rows by the stored auth user name through loadAuthResponse, which bypasses the
     * cache and refreshes sessionExpiry. It emits the first copy with a non-null theme list, or
     * null.
     */
    public Observable<PersonalizedStrengths> loadPersonalizedStrengths() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PersonalizedStrengths> result = realm.where(PersonalizedStrengths.class).equalTo("userName", loadAuthResponse().getUserName()).findAll();
        if (result != null) {
            for (PersonalizedStrengths strengths : realm.copyFromRealm(result)) {
                if (strengths != null && strengths.getThemeRealmList() != null) {
                    realm.close();
                    return Observable.just(strengths);
                }
            }
        }
        realm.close();
        return Observable.just(null);
    }

    /**
     * Adds rows without removing older ones; clearStrengths or a clear method is needed to drop
     * them.
     */
    public void savePersonalizedStrengths(final PersonalizedStrengths strengths) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(strengths);
            }
        });
    }

    /**
     * Checks storage directly rather than the cache, and refreshes sessionExpiry as a side effect.
     */
    public boolean hasAuthResponse() {
        return loadAuthResponse() != null;
    }

    /**
     * Replaces the cache without writing to storage or updating sessionExpiry.
     */
    public void setAuthResponse(AuthResponse authResponse) {
        cachedAuthResponse = null;
        cachedAuthResponse = authResponse;
    }

    /**
     * Several rows may share an id, and it prefers the first whose insight list matches
     * withInsights: non-empty when true, empty when false. With none matching it returns the first
     * row, and only when no row has the id does it emit NoSuchElementException. For example, with
     * withInsights true and a single row for id 5 that has no insights, that row is returned.
     */
    public Observable<Theme> loadTheme(int themeId, boolean withInsights) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Theme> result = realm.where(Theme.class).equalTo("id", themeId).findAll();

        for (Theme theme : result) {
            if (withInsights) {
                if (theme.getInsightList().size() > 0) {
                    Theme themeCopy = realm.copyFromRealm(theme);
                    realm.close();
                    return Observable.just(themeCopy);
                }
            } else {
                if (theme.getInsightList().size() == 0) {
                    Theme themeCopy = realm.copyFromRealm(theme);
                    realm.close();
                    return Observable.just(themeCopy);
                }
            }
        }
        if (result.size() == 0) {
            realm.close();
            return Observable.error(new NoSuchElementException("No theme with id " + themeId));
        }
        Theme firstTheme = result.get(0);
        firstTheme = realm.copyFromRealm(firstTheme);
        realm.close();
        return Observable.just(firstTheme);
    }

    /**
     * All writes go through here. Realm rolls back a transaction whose block throws, and the
     * exception is only printed, so callers cannot tell that a write failed. The Realm is closed
     * on every path.
     */
    private void executeTransaction(Realm.Transaction transaction) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(transaction);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public void clearCommunityData() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(UserCommunityData.class);
            }
        });
    }

    /**
     * Returns unmanaged copies sorted by first name in ascending natural string order; an empty
     * table yields an empty list.
     */
    public List<PendingConnectionsResponse> loadPendingConnections() {
        List<PendingConnectionsResponse> ret;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PendingConnectionsResponse> storedPending = realm.where(PendingConnectionsResponse.class).findAll();
        if (storedPending == null) {
            ret = new ArrayList<>();
        } else {
            ret = realm.copyFromRealm(storedPending);
            Collections.sort(ret, new Comparator<PendingConnectionsResponse>() {
                @Override
                public int compare(PendingConnectionsResponse pendingConnectionsResponse, PendingConnectionsResponse t1) {
                    return pendingConnectionsResponse.realmGet$firstName().compareTo(t1.realmGet$firstName());
                }
            });
        }
        realm.close();
        return ret;
    }

    /**
     * The event is posted from inside the transaction, before it commits, and is posted even when
     * the list is empty and nothing is written.
     */
    public void savePendingConnections(final ArrayList<PendingConnectionsResponse> pending) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (pending.size() > 0)
                    realm.insertOrUpdate(pending);
                org.greenrobot.eventbus.EventBus.getDefault().post(new SyncEvent(AppEvent.PENDING_CONNECTION_POLL_EVENT));
            }
        });
    }

    /**
     * Deletes every stored row that shares the item's connection id, not just one.
     */
    public void removePendingConnection(final PendingConnectionsResponse item) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<PendingConnectionsResponse> values =
                        realm.where(PendingConnectionsResponse.class)
                                .equalTo("userConnectionId", item.realmGet$userConnectionId())
                                .findAll();
                values.deleteAllFromRealm();
            }
        });
    }

    /**
     * Same as removePendingConnection but keyed by the raw id; an unknown id deletes nothing.
     */
    public void removePendingConnectionById(final int userConnectionId) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<PendingConnectionsResponse> values =
                        realm.where(PendingConnectionsResponse.class)
                                .equalTo("userConnectionId", userConnectionId)
                                .findAll();
                values.deleteAllFromRealm();
            }
        });
    }
}
