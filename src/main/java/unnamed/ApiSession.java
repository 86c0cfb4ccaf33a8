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

public class ApiSession {
    private static final HashMap<String, String> translations = new HashMap<>();
    private static String currentLanguage;
    private AuthResponse cachedAuthResponse;
    private Date sessionExpiry;

    public ApiSession(Realm client) {
    }

    public void replaceTranslations(final List<LKM> result) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.a(result);
                for (LKM lkm : result)
                    translations.put(lkm.getKey(), lkm.getContent());
                LocalStrings.getInstance().load(translations);
                currentLanguage = realm.ap(LKM.class).ao("variant", "Live").XE().first().getLanguageCode();
            }
        });
    }

    public HashMap<String, String> getTranslations() {
        Realm realm = Realm.Xa();
        if (translations.isEmpty()) {
            for (LKM lkm : realm.ap(LKM.class).XE()) {
                translations.put(lkm.getKey(), lkm.getContent());
            }
        }
        realm.close();
        return translations;
    }

    public void clearUserData() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.aq(Purchase.class);
                realm.aq(AuthResponse.class);
                realm.aq(JwtToken.class);
                realm.aq(UserInfo.class);
                realm.aq(Theme.class);
                realm.aq(RegistrationRequestPayload.class);
                realm.aq(UserCommunityData.class);
                realm.aq(References.class);
                realm.aq(PersonalizedStrengths.class);
                realm.aq(PendingConnectionsResponse.class);

                cachedAuthResponse = null;
            }
        });
    }

    public void clearContentData() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.aq(LKM.class);
                realm.aq(UserInfo.class);
                realm.aq(PersonalizedStrengths.class);
                realm.aq(References.class);
                realm.aq(UserCommunityData.class);
                realm.aq(Theme.class);
                realm.aq(PendingConnectionsResponse.class);
                currentLanguage = null;
            }
        });
    }

    public void clearUserInfo() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.aq(UserInfo.class);
            }
        });
    }

    public void clearStrengths() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.aq(PersonalizedStrengths.class);
            }
        });
    }

    public void addPurchaseIfMissing(final Purchase purchase) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (purchase.getProductId().equalsIgnoreCase("sf_stampede_top_5") &&
                        realm.ap(Purchase.class).ao("mSku", "sf_stampede_top_5").XE().size() == 0) {
                    realm.a(purchase);
                } else if (purchase.getProductId().equalsIgnoreCase("sf_stampede_all_34") &&
                        realm.ap(Purchase.class).ao("mSku", "sf_stampede_all_34").XE().size() == 0) {
                    realm.a(purchase);
                } else if (purchase.getProductId().equalsIgnoreCase("sf_stampede_all_34_upgrade") &&
                        realm.ap(Purchase.class).ao("mSku", "sf_stampede_all_34_upgrade").XE().size() == 0) {
                    realm.a(purchase);
                }
            }
        });
    }

    public void saveAuthResponse(final AuthResponse authResponse) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.aq(RegistrationRequestPayload.class);
                JwtToken jwtToken = JwtParser.parseJwt(authResponse.getToken());
                realm.c(authResponse);
                realm.c(jwtToken);
            }
        });
    }

    private AuthResponse loadAuthResponse() {
        Realm realm = Realm.Xa();
        AuthResponse r = realm.ap(AuthResponse.class).XG();
        if (r != null) {
            r = realm.d(r);

            JwtToken jwt = realm.ap(JwtToken.class).ao("originatorUserId", r.getUserName()).XG();
            sessionExpiry = new Date(jwt.getExp() * 1000L);
        }

        realm.close();

        return r;
    }

    public AuthResponse getAuthResponse() {
        if (cachedAuthResponse == null) {
            cachedAuthResponse = loadAuthResponse();
        }
        return cachedAuthResponse;
    }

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

    public String getLanguageCode() {
        if (currentLanguage == null) {
            currentLanguage = loadLanguageCode();
        }
        if (currentLanguage != null) {
            int index = currentLanguage.toLowerCase().lastIndexOf("-");
            currentLanguage = currentLanguage.substring(0, index).toLowerCase() + currentLanguage.substring(index, currentLanguage.length()).toUpperCase();
        }
        return currentLanguage;
    }

    private String loadLanguageCode() {
        Realm realm = Realm.Xa();
        try {
            RealmResults<LKM> localizedStrings = realm.ap(LKM.class).ao("variant", "Live").XE();
            if (localizedStrings.size() == 0) {
                realm.close();
                return "en-US";
            }
            LKM lkm = localizedStrings.first();
            if (lkm == null) {
                realm.close();
                return "en-US";
            }
            lkm = realm.d(lkm);
            realm.close();
            return lkm.getLanguageCode();
        } catch (Exception e) {
            e.printStackTrace();
            return "en-US";
        } finally {
            realm.close();
        }
    }

    public void clearLocalizationData() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<LKM> result = realm.ap(LKM.class).XE();
                result.WQ();
            }
        });
        LocalStrings.getInstance().clearStrings();
    }

    public void saveUserInfo(final UserInfo userInfo) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.aq(UserInfo.class);
                realm.c(userInfo);
            }
        });
    }

    public ValueStream<UserInfo> getUserInfoObservable() {
        return ValueStream.of(loadUserInfo());
    }

    public UserInfo loadUserInfo() {
        Realm realm = Realm.Xa();
        UserInfo userInfoRealmList = realm.ap(UserInfo.class).XG();
        if (userInfoRealmList == null) {
            realm.close();
            return null;
        }
        UserInfo userInfo = realm.d(userInfoRealmList);
        realm.close();
        return userInfo;
    }

    public void saveRegistrationPayload(final RegistrationRequestPayload registrationRequestPayload) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.aq(RegistrationRequestPayload.class);
                realm.c(registrationRequestPayload);
            }
        });
    }

    public RegistrationRequestPayload loadRegistrationPayload() {
        Realm realm = Realm.Xa();
        RegistrationRequestPayload payload = realm.ap(RegistrationRequestPayload.class).a("status", false).XG();
        if (payload == null) {
            realm.close();
            return null;
        }
        payload = realm.d(payload);
        realm.close();
        return payload;
    }

    public void clearRegistrationPayload() {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.aq(RegistrationRequestPayload.class);
            }
        });
    }

    public ValueStream<References> getReferencesObservable() {
        References unboundResult;
        Realm realm = Realm.Xa();
        unboundResult = realm.ap(References.class).XG();
        if (unboundResult != null && !unboundResult.getThemeAndDomainAsList().isEmpty()) {
            unboundResult = realm.d(unboundResult);
            realm.close();
            return ValueStream.of(unboundResult);
        } else {
            realm.close();
            return ValueStream.of(null);
        }
    }

    public void saveReferences(final References references) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.aq(References.class);
                realm.b(references);
            }
        });
    }

    public void saveRegistrationRequest(AuthRequest request) {
        RegistrationRequestPayload payload = new RegistrationRequestPayload();
        payload.setUsername(request.getUsername());
        payload.setPassword(request.getPassword());
        payload.setStatus(false);
        saveRegistrationPayload(payload);
    }

    public void saveCommunityData(final UserCommunityData communityData) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.c(communityData);
            }
        });
    }

    public UserCommunityData loadCommunityData() {
        Realm r = Realm.Xa();
        RealmQuery<UserCommunityData> realmQuery = r.ap(UserCommunityData.class);
        UserCommunityData retUserCommunityData;
        if (realmQuery.XE().size() > 0) {
            if (getAuthResponse() == null) {
                r.close();
                return null;
            }
            retUserCommunityData = realmQuery.ao("userName", cachedAuthResponse.getUserName()).XG();
            if (retUserCommunityData == null) {
                r.close();
                return null;
            }
            retUserCommunityData = r.d(retUserCommunityData);
            r.close();
            return retUserCommunityData;
        }
        r.close();
        return null;
    }

    public void markUserAgreementSigned(final String userName) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    AuthResponse response = realm.ap(AuthResponse.class).ao("userName", userName).XG();
                    response.setUserAgreementSigned();
                    realm.c(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public ValueStream<PersonalizedStrengths> loadPersonalizedStrengths() {
        Realm realm = Realm.Xa();
        RealmResults<PersonalizedStrengths> result = realm.ap(PersonalizedStrengths.class).ao("userName", loadAuthResponse().getUserName()).XE();
        if (result != null) {
            for (PersonalizedStrengths strengths : realm.b(result)) {
                if (strengths != null && strengths.getThemeRealmList() != null) {
                    realm.close();
                    return ValueStream.of(strengths);
                }
            }
        }
        realm.close();
        return ValueStream.of(null);
    }

    public void savePersonalizedStrengths(final PersonalizedStrengths strengths) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.b(strengths);
            }
        });
    }

    public boolean hasAuthResponse() {
        return loadAuthResponse() != null;
    }

    public void setAuthResponse(AuthResponse authResponse) {
        cachedAuthResponse = null;
        cachedAuthResponse = authResponse;
    }

    public ValueStream<Theme> loadTheme(int themeId, boolean getTheme) {
        Realm realm = Realm.Xa();
        RealmResults<Theme> result = realm.ap(Theme.class).b("id", themeId).XE();

        for (Theme theme : result) {
            if (getTheme) {
                if (theme.getInsightList().size() > 0) {
                    Theme theme1 = realm.d(theme);
                    realm.close();
                    return ValueStream.of(theme1);
                }
            } else {
                if (theme.getInsightList().size() == 0) {
                    Theme theme1 = realm.d(theme);
                    realm.close();
                    return ValueStream.of(theme1);
                } else {
                    String strengthShortDescription = theme.getStrengthShortDescription();
                    String strengthLongDescription = theme.getStrengthLongDescription();
                }
            }
        }
        Theme noTheme = result.get(0);
        noTheme = realm.d(noTheme);
        realm.close();
        return ValueStream.of(noTheme);
    }

    private void executeTransaction(Realm.Transaction transaction) {
        Realm realm = null;
        try {
            realm = Realm.Xa();
            realm.a(transaction);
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
                realm.aq(UserCommunityData.class);
            }
        });
    }

    public List<PendingConnectionsResponse> loadPendingConnections() {
        List<PendingConnectionsResponse> ret;
        Realm realm = Realm.Xa();
        RealmResults<PendingConnectionsResponse> pendingLMs = realm.ap(PendingConnectionsResponse.class).XE();
        if (pendingLMs == null) {
            ret = new ArrayList<>();
        } else {
            ret = realm.b(pendingLMs);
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

    public void savePendingConnections(final ArrayList<PendingConnectionsResponse> pending) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (pending.size() > 0)
                    realm.e(pending);
                EventBus.Zx().ce(new SyncEvent(AppEvent.PENDING_CONNECTION_POLL_EVENT));
            }
        });
    }

    public void removePendingConnection(final PendingConnectionsResponse item) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<PendingConnectionsResponse> values =
                        realm.ap(PendingConnectionsResponse.class)
                                .b("userConnectionId", item.realmGet$userConnectionId())
                                .XE();
                values.WQ();
            }
        });
    }

    public void removePendingConnectionById(final int userConnectionId) {
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<PendingConnectionsResponse> values =
                        realm.ap(PendingConnectionsResponse.class)
                                .b("userConnectionId", userConnectionId)
                                .XE();
                values.WQ();
            }
        });
    }
}
