/*
 * Declares one getter and one setter for each stored user field: ids, names, address, contact and
 * login data, and linked objects and lists. Each realmGet$ has a realmSet$ with the same type.
 * When a field is added or renamed, both methods of the pair must change together, or the two
 * sides stop matching.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.GeoLocation;
import com.melvavik.strengthsfinder.models.QuestionAnswer;
import com.melvavik.strengthsfinder.models.SecurityQuestion;
import com.melvavik.strengthsfinder.models.Timezone;

/** The stored fields of UserInfo, which the model and its proxy read and write. */
public interface UserRealmInterface {
    /**
     * aid, id and magentoCustomerId are primitive int, so their getters can never return null, and
     * an unset value cannot be told apart from a stored one by null.
     */
    int realmGet$aid();

    void realmSet$aid(int value);

    String realmGet$city();

    void realmSet$city(String value);

    String realmGet$company();

    void realmSet$company(String value);

    String realmGet$companyRoleTitle();

    void realmSet$companyRoleTitle(String value);

    String realmGet$country();

    void realmSet$country(String value);

    /**
     * createdOn and lastLogin are kept as plain strings; nothing here fixes a date format, so any
     * parsing is left to the callers.
     */
    String realmGet$createdOn();

    void realmSet$createdOn(String value);

    String realmGet$email();

    void realmSet$email(String value);

    boolean realmGet$isEmailVerified();

    void realmSet$isEmailVerified(boolean value);

    String realmGet$firstName();

    void realmSet$firstName(String value);

    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$lastLogin();

    void realmSet$lastLogin(String value);

    String realmGet$lastName();

    void realmSet$lastName(String value);

    int realmGet$magentoCustomerId();

    void realmSet$magentoCustomerId(int value);

    String realmGet$middleName();

    void realmSet$middleName(String value);

    String realmGet$omsUserName();

    void realmSet$omsUserName(String value);

    boolean realmGet$optInShown();

    void realmSet$optInShown(boolean value);

    String realmGet$phoneNumber();

    void realmSet$phoneNumber(String value);

    String realmGet$postalCode();

    void realmSet$postalCode(String value);

    boolean realmGet$preferedSiteLanguage();

    void realmSet$preferedSiteLanguage(boolean value);

    String realmGet$profileImage();

    void realmSet$profileImage(String value);

    String realmGet$skypeUsername();

    void realmSet$skypeUsername(String value);

    String realmGet$state();

    void realmSet$state(String value);

    /**
     * timezone and questionAnswer link one object each, while the two RealmList fields below hold
     * any number of linked SecurityQuestion and GeoLocation entries.
     */
    Timezone realmGet$timezone();

    void realmSet$timezone(Timezone value);

    String realmGet$userName();

    void realmSet$userName(String value);

    QuestionAnswer realmGet$questionAnswer();

    void realmSet$questionAnswer(QuestionAnswer value);

    RealmList<SecurityQuestion> realmGet$securityQuestionArrayList();

    void realmSet$securityQuestionArrayList(RealmList<SecurityQuestion> value);

    RealmList<GeoLocation> realmGet$countries();

    void realmSet$countries(RealmList<GeoLocation> value);
}
