/*
 * Routes each schema operation on the stored models to that model's generated proxy: the
 * expected-schema map, column info, new proxy instances, copies into a realm, plain and updating
 * inserts, and detached copies. Methods given an object first reduce it to its model class,
 * turning a proxy into its superclass, while methods given a class use it as passed. Each then
 * tests that class against the same twenty-one models in the same order and calls the matching
 * proxy's static method. A class outside the list always ends in IllegalArgumentException naming
 * it. The schema map is filled once at class initialization and only read afterwards.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.Domain;
import com.melvavik.strengthsfinder.models.GeoLocation;
import com.melvavik.strengthsfinder.models.InsightList;
import com.melvavik.strengthsfinder.models.JwtToken;
import com.melvavik.strengthsfinder.models.LKM;
import com.melvavik.strengthsfinder.models.LkmContent;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.models.PersonalizedStrengths;
import com.melvavik.strengthsfinder.models.QuestionAnswer;
import com.melvavik.strengthsfinder.models.References;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;
import com.melvavik.strengthsfinder.models.SecurityQuestion;
import com.melvavik.strengthsfinder.models.SharingData;
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.models.ThemeAndDomain;
import com.melvavik.strengthsfinder.models.Timezone;
import com.melvavik.strengthsfinder.models.UserCommunityData;
import com.melvavik.strengthsfinder.models.UserConnections;
import com.melvavik.strengthsfinder.models.UserInfo;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hands each stored model class to its proxy. Realm generates this class into the app; RealmConfiguration
 * finds it by name.
 */
@SuppressWarnings("unchecked")
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Keyed by model class, never by proxy class, and valued with the schema each proxy expects;
     * as a HashMap its iteration order is unspecified and need not follow the order of the puts.
     */
    private static final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>();

    static {
        // Runs once when the class is initialized, and no other code here writes to the map. A
        // model added to the schema needs an entry here and a branch in each of the five dispatch
        // methods, or it is rejected with IllegalArgumentException. If a proxy's
        // getExpectedObjectSchemaInfo threw here, the class would fail to initialize.
        infoMap.put(AuthResponse.class, AuthResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Domain.class, DomainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GeoLocation.class, GeoLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InsightList.class, InsightListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JwtToken.class, JwtTokenRealmProxy.getExpectedObjectSchemaInfo());
        // LKM's proxy is LkmRealmProxy; the mapping comes from these explicit pairs, not from a
        // name built from the model class.
        infoMap.put(LKM.class, LkmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LkmContent.class, LkmContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PendingConnectionsResponse.class, PendingConnectionsResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PersonalizedStrengths.class, PersonalizedStrengthsRealmProxy.getExpectedObjectSchemaInfo());
        // Purchase is not imported, so it resolves to the class in this package.
        infoMap.put(Purchase.class, PurchaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuestionAnswer.class, QuestionAnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(References.class, ReferencesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RegistrationRequestPayload.class, RegistrationRequestPayloadRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SecurityQuestion.class, SecurityQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SharingData.class, SharingDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Theme.class, ThemeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThemeAndDomain.class, ThemeAndDomainRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Timezone.class, TimezoneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserCommunityData.class, UserCommunityDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserConnections.class, UserConnectionsRealmProxy.getExpectedObjectSchemaInfo());
        // Twenty-one entries; the dispatch methods test the same classes in the same order, so a
        // lookup for UserInfo, last in the list, makes twenty failed comparisons first.
        infoMap.put(UserInfo.class, UserInfoRealmProxy.getExpectedObjectSchemaInfo());
    }

    /** A proxy stands for its model class, which is its superclass. */
    private static Class<? extends RealmModel> modelClass(RealmModel object) {
        // For example an AuthResponseRealmProxy object yields AuthResponse.class, while a plain
        // AuthResponse yields its own class. A plain object of a subclass of a model keeps its own
        // class and so later matches no branch, and a null object throws NullPointerException at
        // getClass.
        return (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
    }

    /**
     * Wraps the same static map in a new read-only view on every call, so callers see all entries
     * and any attempt to change them throws UnsupportedOperationException.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        return Collections.unmodifiableMap(infoMap);
    }

    /**
     * Each branch asks the proxy to build its column info from the given schema info. Matching
     * uses equals on Class, so a proxy class or other subclass passed as clazz matches nothing and
     * throws; callers must pass the model class itself. For example AuthResponse.class returns on
     * the first test, Domain.class on the second.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        if (clazz.equals(AuthResponse.class)) {
            return AuthResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Domain.class)) {
            return DomainRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeoLocation.class)) {
            return GeoLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InsightList.class)) {
            return InsightListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(JwtToken.class)) {
            return JwtTokenRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LKM.class)) {
            return LkmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LkmContent.class)) {
            return LkmContentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PendingConnectionsResponse.class)) {
            return PendingConnectionsResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PersonalizedStrengths.class)) {
            return PersonalizedStrengthsRealmProxy.createColumnInfo(schemaInfo);
        }
        // Purchase sits between PersonalizedStrengths and QuestionAnswer here as in every dispatch
        // method, keeping the order by simple name.
        if (clazz.equals(Purchase.class)) {
            return PurchaseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(QuestionAnswer.class)) {
            return QuestionAnswerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(References.class)) {
            return ReferencesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RegistrationRequestPayload.class)) {
            return RegistrationRequestPayloadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SecurityQuestion.class)) {
            return SecurityQuestionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SharingData.class)) {
            return SharingDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Theme.class)) {
            return ThemeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ThemeAndDomain.class)) {
            return ThemeAndDomainRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Timezone.class)) {
            return TimezoneRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserCommunityData.class)) {
            return UserCommunityDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserConnections.class)) {
            return UserConnectionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserInfo.class)) {
            return UserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // The message uses the class's toString, such as "class unnamed.Purchase", so the full
        // name appears.
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }

    /**
     * acceptDefaultValue and excludeFields are stored in the object context along with the realm,
     * row and column info; this class never reads them itself.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context obtained here is filled before the proxy is constructed and cleared in the
        // finally block whichever branch returns or throws, so the realm, row and column info
        // given to this call are not left set for a later one.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here; an argument that is not a BaseRealm
            // throws ClassCastException before any class is compared, and the finally block still
            // clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz.equals(AuthResponse.class)) {
                // Each branch constructs the proxy with no arguments while the context is set,
                // then clazz.cast returns it as the requested model type, which the proxy extends.
                return clazz.cast(new AuthResponseRealmProxy());
            }
            if (clazz.equals(Domain.class)) {
                return clazz.cast(new DomainRealmProxy());
            }
            if (clazz.equals(GeoLocation.class)) {
                return clazz.cast(new GeoLocationRealmProxy());
            }
            if (clazz.equals(InsightList.class)) {
                return clazz.cast(new InsightListRealmProxy());
            }
            if (clazz.equals(JwtToken.class)) {
                return clazz.cast(new JwtTokenRealmProxy());
            }
            if (clazz.equals(LKM.class)) {
                return clazz.cast(new LkmRealmProxy());
            }
            if (clazz.equals(LkmContent.class)) {
                return clazz.cast(new LkmContentRealmProxy());
            }
            if (clazz.equals(PendingConnectionsResponse.class)) {
                return clazz.cast(new PendingConnectionsResponseRealmProxy());
            }
            if (clazz.equals(PersonalizedStrengths.class)) {
                return clazz.cast(new PersonalizedStrengthsRealmProxy());
            }
            if (clazz.equals(Purchase.class)) {
                return clazz.cast(new PurchaseRealmProxy());
            }
            if (clazz.equals(QuestionAnswer.class)) {
                return clazz.cast(new QuestionAnswerRealmProxy());
            }
            if (clazz.equals(References.class)) {
                return clazz.cast(new ReferencesRealmProxy());
            }
            if (clazz.equals(RegistrationRequestPayload.class)) {
                return clazz.cast(new RegistrationRequestPayloadRealmProxy());
            }
            if (clazz.equals(SecurityQuestion.class)) {
                return clazz.cast(new SecurityQuestionRealmProxy());
            }
            if (clazz.equals(SharingData.class)) {
                return clazz.cast(new SharingDataRealmProxy());
            }
            if (clazz.equals(Theme.class)) {
                return clazz.cast(new ThemeRealmProxy());
            }
            if (clazz.equals(ThemeAndDomain.class)) {
                return clazz.cast(new ThemeAndDomainRealmProxy());
            }
            if (clazz.equals(Timezone.class)) {
                return clazz.cast(new TimezoneRealmProxy());
            }
            if (clazz.equals(UserCommunityData.class)) {
                return clazz.cast(new UserCommunityDataRealmProxy());
            }
            if (clazz.equals(UserConnections.class)) {
                return clazz.cast(new UserConnectionsRealmProxy());
            }
            if (clazz.equals(UserInfo.class)) {
                return clazz.cast(new UserInfoRealmProxy());
            }
            // An unknown class still passes through the finally block, so the context is cleared
            // before the exception leaves.
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        } finally {
            objectContext.clear();
        }
    }

    /**
     * update and flags are not inspected here; only the model class of obj chooses the branch.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The model class found for obj selects the branch; the unchecked cast lets each proxy's
        // result be returned through clazz.cast as E.
        Class<E> clazz = (Class<E>) modelClass(obj);
        // obj is cast to the model type, which a proxy of that model also satisfies because it
        // extends the model.
        if (clazz.equals(AuthResponse.class)) {
            // Each branch fetches this model's column info from the realm's schema, casts it to
            // the proxy's own column info type, and passes update, cache and flags unchanged to
            // the proxy's static copyOrUpdate.
            return clazz.cast(AuthResponseRealmProxy.copyOrUpdate(realm, (AuthResponseRealmProxy.AuthResponseColumnInfo) realm.getSchema().getColumnInfo(AuthResponse.class), (AuthResponse) obj, update, cache, flags));
        }
        if (clazz.equals(Domain.class)) {
            return clazz.cast(DomainRealmProxy.copyOrUpdate(realm, (DomainRealmProxy.DomainColumnInfo) realm.getSchema().getColumnInfo(Domain.class), (Domain) obj, update, cache, flags));
        }
        if (clazz.equals(GeoLocation.class)) {
            return clazz.cast(GeoLocationRealmProxy.copyOrUpdate(realm, (GeoLocationRealmProxy.GeoLocationColumnInfo) realm.getSchema().getColumnInfo(GeoLocation.class), (GeoLocation) obj, update, cache, flags));
        }
        if (clazz.equals(InsightList.class)) {
            return clazz.cast(InsightListRealmProxy.copyOrUpdate(realm, (InsightListRealmProxy.InsightListColumnInfo) realm.getSchema().getColumnInfo(InsightList.class), (InsightList) obj, update, cache, flags));
        }
        if (clazz.equals(JwtToken.class)) {
            return clazz.cast(JwtTokenRealmProxy.copyOrUpdate(realm, (JwtTokenRealmProxy.JwtTokenColumnInfo) realm.getSchema().getColumnInfo(JwtToken.class), (JwtToken) obj, update, cache, flags));
        }
        if (clazz.equals(LKM.class)) {
            return clazz.cast(LkmRealmProxy.copyOrUpdate(realm, (LkmRealmProxy.LkmColumnInfo) realm.getSchema().getColumnInfo(LKM.class), (LKM) obj, update, cache, flags));
        }
        if (clazz.equals(LkmContent.class)) {
            return clazz.cast(LkmContentRealmProxy.copyOrUpdate(realm, (LkmContentRealmProxy.LkmContentColumnInfo) realm.getSchema().getColumnInfo(LkmContent.class), (LkmContent) obj, update, cache, flags));
        }
        if (clazz.equals(PendingConnectionsResponse.class)) {
            return clazz.cast(PendingConnectionsResponseRealmProxy.copyOrUpdate(realm, (PendingConnectionsResponseRealmProxy.PendingConnectionsResponseColumnInfo) realm.getSchema().getColumnInfo(PendingConnectionsResponse.class), (PendingConnectionsResponse) obj, update, cache, flags));
        }
        if (clazz.equals(PersonalizedStrengths.class)) {
            return clazz.cast(PersonalizedStrengthsRealmProxy.copyOrUpdate(realm, (PersonalizedStrengthsRealmProxy.PersonalizedStrengthsColumnInfo) realm.getSchema().getColumnInfo(PersonalizedStrengths.class), (PersonalizedStrengths) obj, update, cache, flags));
        }
        if (clazz.equals(Purchase.class)) {
            return clazz.cast(PurchaseRealmProxy.copyOrUpdate(realm, (PurchaseRealmProxy.PurchaseColumnInfo) realm.getSchema().getColumnInfo(Purchase.class), (Purchase) obj, update, cache, flags));
        }
        if (clazz.equals(QuestionAnswer.class)) {
            return clazz.cast(QuestionAnswerRealmProxy.copyOrUpdate(realm, (QuestionAnswerRealmProxy.QuestionAnswerColumnInfo) realm.getSchema().getColumnInfo(QuestionAnswer.class), (QuestionAnswer) obj, update, cache, flags));
        }
        if (clazz.equals(References.class)) {
            return clazz.cast(ReferencesRealmProxy.copyOrUpdate(realm, (ReferencesRealmProxy.ReferencesColumnInfo) realm.getSchema().getColumnInfo(References.class), (References) obj, update, cache, flags));
        }
        if (clazz.equals(RegistrationRequestPayload.class)) {
            return clazz.cast(RegistrationRequestPayloadRealmProxy.copyOrUpdate(realm, (RegistrationRequestPayloadRealmProxy.RegistrationRequestPayloadColumnInfo) realm.getSchema().getColumnInfo(RegistrationRequestPayload.class), (RegistrationRequestPayload) obj, update, cache, flags));
        }
        if (clazz.equals(SecurityQuestion.class)) {
            return clazz.cast(SecurityQuestionRealmProxy.copyOrUpdate(realm, (SecurityQuestionRealmProxy.SecurityQuestionColumnInfo) realm.getSchema().getColumnInfo(SecurityQuestion.class), (SecurityQuestion) obj, update, cache, flags));
        }
        if (clazz.equals(SharingData.class)) {
            return clazz.cast(SharingDataRealmProxy.copyOrUpdate(realm, (SharingDataRealmProxy.SharingDataColumnInfo) realm.getSchema().getColumnInfo(SharingData.class), (SharingData) obj, update, cache, flags));
        }
        if (clazz.equals(Theme.class)) {
            return clazz.cast(ThemeRealmProxy.copyOrUpdate(realm, (ThemeRealmProxy.ThemeColumnInfo) realm.getSchema().getColumnInfo(Theme.class), (Theme) obj, update, cache, flags));
        }
        if (clazz.equals(ThemeAndDomain.class)) {
            return clazz.cast(ThemeAndDomainRealmProxy.copyOrUpdate(realm, (ThemeAndDomainRealmProxy.ThemeAndDomainColumnInfo) realm.getSchema().getColumnInfo(ThemeAndDomain.class), (ThemeAndDomain) obj, update, cache, flags));
        }
        if (clazz.equals(Timezone.class)) {
            return clazz.cast(TimezoneRealmProxy.copyOrUpdate(realm, (TimezoneRealmProxy.TimezoneColumnInfo) realm.getSchema().getColumnInfo(Timezone.class), (Timezone) obj, update, cache, flags));
        }
        if (clazz.equals(UserCommunityData.class)) {
            return clazz.cast(UserCommunityDataRealmProxy.copyOrUpdate(realm, (UserCommunityDataRealmProxy.UserCommunityDataColumnInfo) realm.getSchema().getColumnInfo(UserCommunityData.class), (UserCommunityData) obj, update, cache, flags));
        }
        if (clazz.equals(UserConnections.class)) {
            return clazz.cast(UserConnectionsRealmProxy.copyOrUpdate(realm, (UserConnectionsRealmProxy.UserConnectionsColumnInfo) realm.getSchema().getColumnInfo(UserConnections.class), (UserConnections) obj, update, cache, flags));
        }
        if (clazz.equals(UserInfo.class)) {
            return clazz.cast(UserInfoRealmProxy.copyOrUpdate(realm, (UserInfoRealmProxy.UserInfoColumnInfo) realm.getSchema().getColumnInfo(UserInfo.class), (UserInfo) obj, update, cache, flags));
        }
        // Reached for any model class outside the twenty-one; nothing is copied.
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }

    /**
     * Dispatches like copyOrUpdate but returns nothing; the cache of model objects to Long values
     * goes to the proxy unchanged. The branches form one if-else chain, so exactly one proxy
     * method runs or the final else throws.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<? extends RealmModel> clazz = modelClass(object);
        // For example a UserInfoRealmProxy object yields UserInfo.class from modelClass and passes
        // twenty failed tests before reaching the UserInfoRealmProxy.insert branch.
        if (clazz.equals(AuthResponse.class)) {
            AuthResponseRealmProxy.insert(realm, (AuthResponse) object, cache);
        } else if (clazz.equals(Domain.class)) {
            DomainRealmProxy.insert(realm, (Domain) object, cache);
        } else if (clazz.equals(GeoLocation.class)) {
            GeoLocationRealmProxy.insert(realm, (GeoLocation) object, cache);
        } else if (clazz.equals(InsightList.class)) {
            InsightListRealmProxy.insert(realm, (InsightList) object, cache);
        } else if (clazz.equals(JwtToken.class)) {
            JwtTokenRealmProxy.insert(realm, (JwtToken) object, cache);
        } else if (clazz.equals(LKM.class)) {
            LkmRealmProxy.insert(realm, (LKM) object, cache);
        } else if (clazz.equals(LkmContent.class)) {
            LkmContentRealmProxy.insert(realm, (LkmContent) object, cache);
        } else if (clazz.equals(PendingConnectionsResponse.class)) {
            PendingConnectionsResponseRealmProxy.insert(realm, (PendingConnectionsResponse) object, cache);
        } else if (clazz.equals(PersonalizedStrengths.class)) {
            PersonalizedStrengthsRealmProxy.insert(realm, (PersonalizedStrengths) object, cache);
        } else if (clazz.equals(Purchase.class)) {
            PurchaseRealmProxy.insert(realm, (Purchase) object, cache);
        } else if (clazz.equals(QuestionAnswer.class)) {
            QuestionAnswerRealmProxy.insert(realm, (QuestionAnswer) object, cache);
        } else if (clazz.equals(References.class)) {
            ReferencesRealmProxy.insert(realm, (References) object, cache);
        } else if (clazz.equals(RegistrationRequestPayload.class)) {
            RegistrationRequestPayloadRealmProxy.insert(realm, (RegistrationRequestPayload) object, cache);
        } else if (clazz.equals(SecurityQuestion.class)) {
            SecurityQuestionRealmProxy.insert(realm, (SecurityQuestion) object, cache);
        } else if (clazz.equals(SharingData.class)) {
            SharingDataRealmProxy.insert(realm, (SharingData) object, cache);
        } else if (clazz.equals(Theme.class)) {
            ThemeRealmProxy.insert(realm, (Theme) object, cache);
        } else if (clazz.equals(ThemeAndDomain.class)) {
            ThemeAndDomainRealmProxy.insert(realm, (ThemeAndDomain) object, cache);
        } else if (clazz.equals(Timezone.class)) {
            TimezoneRealmProxy.insert(realm, (Timezone) object, cache);
        } else if (clazz.equals(UserCommunityData.class)) {
            UserCommunityDataRealmProxy.insert(realm, (UserCommunityData) object, cache);
        } else if (clazz.equals(UserConnections.class)) {
            UserConnectionsRealmProxy.insert(realm, (UserConnections) object, cache);
        } else if (clazz.equals(UserInfo.class)) {
            UserInfoRealmProxy.insert(realm, (UserInfo) object, cache);
        } else {
            // Nothing is inserted for an unlisted class; the exception names it.
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
    }

    /**
     * Same dispatch and cache as insert; each branch differs only in calling the proxy's
     * insertOrUpdate instead of insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<? extends RealmModel> clazz = modelClass(object);
        // A plain object and a proxy of the same model reach the same branch, since both resolve
        // to the model class.
        if (clazz.equals(AuthResponse.class)) {
            AuthResponseRealmProxy.insertOrUpdate(realm, (AuthResponse) object, cache);
        } else if (clazz.equals(Domain.class)) {
            DomainRealmProxy.insertOrUpdate(realm, (Domain) object, cache);
        } else if (clazz.equals(GeoLocation.class)) {
            GeoLocationRealmProxy.insertOrUpdate(realm, (GeoLocation) object, cache);
        } else if (clazz.equals(InsightList.class)) {
            InsightListRealmProxy.insertOrUpdate(realm, (InsightList) object, cache);
        } else if (clazz.equals(JwtToken.class)) {
            JwtTokenRealmProxy.insertOrUpdate(realm, (JwtToken) object, cache);
        } else if (clazz.equals(LKM.class)) {
            LkmRealmProxy.insertOrUpdate(realm, (LKM) object, cache);
        } else if (clazz.equals(LkmContent.class)) {
            LkmContentRealmProxy.insertOrUpdate(realm, (LkmContent) object, cache);
        } else if (clazz.equals(PendingConnectionsResponse.class)) {
            PendingConnectionsResponseRealmProxy.insertOrUpdate(realm, (PendingConnectionsResponse) object, cache);
        } else if (clazz.equals(PersonalizedStrengths.class)) {
            PersonalizedStrengthsRealmProxy.insertOrUpdate(realm, (PersonalizedStrengths) object, cache);
        } else if (clazz.equals(Purchase.class)) {
            PurchaseRealmProxy.insertOrUpdate(realm, (Purchase) object, cache);
        } else if (clazz.equals(QuestionAnswer.class)) {
            QuestionAnswerRealmProxy.insertOrUpdate(realm, (QuestionAnswer) object, cache);
        } else if (clazz.equals(References.class)) {
            ReferencesRealmProxy.insertOrUpdate(realm, (References) object, cache);
        } else if (clazz.equals(RegistrationRequestPayload.class)) {
            RegistrationRequestPayloadRealmProxy.insertOrUpdate(realm, (RegistrationRequestPayload) object, cache);
        } else if (clazz.equals(SecurityQuestion.class)) {
            SecurityQuestionRealmProxy.insertOrUpdate(realm, (SecurityQuestion) object, cache);
        } else if (clazz.equals(SharingData.class)) {
            SharingDataRealmProxy.insertOrUpdate(realm, (SharingData) object, cache);
        } else if (clazz.equals(Theme.class)) {
            ThemeRealmProxy.insertOrUpdate(realm, (Theme) object, cache);
        } else if (clazz.equals(ThemeAndDomain.class)) {
            ThemeAndDomainRealmProxy.insertOrUpdate(realm, (ThemeAndDomain) object, cache);
        } else if (clazz.equals(Timezone.class)) {
            TimezoneRealmProxy.insertOrUpdate(realm, (Timezone) object, cache);
        } else if (clazz.equals(UserCommunityData.class)) {
            UserCommunityDataRealmProxy.insertOrUpdate(realm, (UserCommunityData) object, cache);
        } else if (clazz.equals(UserConnections.class)) {
            UserConnectionsRealmProxy.insertOrUpdate(realm, (UserConnections) object, cache);
        } else if (clazz.equals(UserInfo.class)) {
            UserInfoRealmProxy.insertOrUpdate(realm, (UserInfo) object, cache);
        } else {
            // As in insert, an unlisted class writes nothing and throws.
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
        }
    }

    /**
     * Every branch starts the proxy's copy at depth 0 for the object given and passes maxDepth and
     * the cache on unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject may be a proxy; modelClass turns it into its model class so that the
        // matching proxy's static copy is chosen.
        Class<E> clazz = (Class<E>) modelClass(realmObject);
        if (clazz.equals(AuthResponse.class)) {
            return clazz.cast(AuthResponseRealmProxy.createDetachedCopy((AuthResponse) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Domain.class)) {
            return clazz.cast(DomainRealmProxy.createDetachedCopy((Domain) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GeoLocation.class)) {
            return clazz.cast(GeoLocationRealmProxy.createDetachedCopy((GeoLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InsightList.class)) {
            return clazz.cast(InsightListRealmProxy.createDetachedCopy((InsightList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(JwtToken.class)) {
            return clazz.cast(JwtTokenRealmProxy.createDetachedCopy((JwtToken) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LKM.class)) {
            return clazz.cast(LkmRealmProxy.createDetachedCopy((LKM) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LkmContent.class)) {
            return clazz.cast(LkmContentRealmProxy.createDetachedCopy((LkmContent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PendingConnectionsResponse.class)) {
            return clazz.cast(PendingConnectionsResponseRealmProxy.createDetachedCopy((PendingConnectionsResponse) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PersonalizedStrengths.class)) {
            return clazz.cast(PersonalizedStrengthsRealmProxy.createDetachedCopy((PersonalizedStrengths) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Purchase.class)) {
            return clazz.cast(PurchaseRealmProxy.createDetachedCopy((Purchase) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuestionAnswer.class)) {
            return clazz.cast(QuestionAnswerRealmProxy.createDetachedCopy((QuestionAnswer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(References.class)) {
            return clazz.cast(ReferencesRealmProxy.createDetachedCopy((References) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RegistrationRequestPayload.class)) {
            return clazz.cast(RegistrationRequestPayloadRealmProxy.createDetachedCopy((RegistrationRequestPayload) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SecurityQuestion.class)) {
            return clazz.cast(SecurityQuestionRealmProxy.createDetachedCopy((SecurityQuestion) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SharingData.class)) {
            return clazz.cast(SharingDataRealmProxy.createDetachedCopy((SharingData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Theme.class)) {
            return clazz.cast(ThemeRealmProxy.createDetachedCopy((Theme) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ThemeAndDomain.class)) {
            return clazz.cast(ThemeAndDomainRealmProxy.createDetachedCopy((ThemeAndDomain) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Timezone.class)) {
            return clazz.cast(TimezoneRealmProxy.createDetachedCopy((Timezone) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserCommunityData.class)) {
            return clazz.cast(UserCommunityDataRealmProxy.createDetachedCopy((UserCommunityData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserConnections.class)) {
            return clazz.cast(UserConnectionsRealmProxy.createDetachedCopy((UserConnections) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserInfo.class)) {
            return clazz.cast(UserInfoRealmProxy.createDetachedCopy((UserInfo) realmObject, 0, maxDepth, cache));
        }
        // An object whose model class is not listed is not copied; the exception names its class.
        throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}
