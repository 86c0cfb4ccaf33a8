/*
 * One realmGet$/realmSet$ pair per stored field, so code holding only this interface can read or
 * write a Theme without knowing whether it is the plain model or its proxy. Ids, position and
 * order are int, the texts are String, and the insights are a RealmList of InsightList.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.InsightList;

/** The stored fields of Theme, which its model and its proxy ThemeRealmProxy read and write. */
public interface ThemeRealmProxyInterface {
    int realmGet$displayPosition();

    void realmSet$displayPosition(int value);

    String realmGet$domainColor();

    void realmSet$domainColor(String value);

    int realmGet$domainId();

    void realmSet$domainId(int value);

    String realmGet$domainName();

    void realmSet$domainName(String value);

    int realmGet$id();

    void realmSet$id(int value);

    RealmList<InsightList> realmGet$insightList();

    void realmSet$insightList(RealmList<InsightList> value);

    int realmGet$order();

    void realmSet$order(int value);

    int realmGet$strengthId();

    void realmSet$strengthId(int value);

    String realmGet$strengthLongDescription();

    void realmSet$strengthLongDescription(String value);

    String realmGet$strengthName();

    void realmSet$strengthName(String value);

    String realmGet$strengthShortDescription();

    void realmSet$strengthShortDescription(String value);

    int realmGet$userId();

    void realmSet$userId(int value);
}
