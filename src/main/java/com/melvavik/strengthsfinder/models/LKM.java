/*
 * Holds one text entry with a heading, a content body, an integer id, a key, a space code name, a
 * variant and a language code. Gson maps these from JSON keys of the same names, and the entry can
 * be stored as a Realm object. The public accessors read and write only through the realmGet$ and
 * realmSet$ pair for each field, so an overriding proxy subclass sees every access. LkmContent
 * groups these entries in a RealmList.
 */
package com.melvavik.strengthsfinder.models;

import com.google.gson.annotations.SerializedName;
import unnamed.RealmObject;
import unnamed.LkmRealmProxyInterface;
import unnamed.RealmObjectProxy;

public class LKM extends RealmObject implements LkmRealmProxyInterface {

    @SerializedName("heading")
    private String heading;

    @SerializedName("content")
    private String content;

    /**
     * A primitive int, so a JSON object without id leaves 0. Nothing in this class enforces that
     * id or key is unique.
     */
    @SerializedName("id")
    private int id;

    /**
     * key, spaceCodeName, variant and languageCode are kept as raw strings. Nothing here trims,
     * combines or validates them, so equality checks on them compare the exact stored text.
     */
    @SerializedName("key")
    private String key;

    @SerializedName("spaceCodeName")
    private String spaceCodeName;

    @SerializedName("variant")
    private String variant;

    @SerializedName("languageCode")
    private String languageCode;

    public String getHeading() {
        return realmGet$heading();
    }

    public void setHeading(String heading) {
        realmSet$heading(heading);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    /**
     * Unlike id in GeoLocation, this id is an int, so both the getter and the setter work with
     * primitive values.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getLanguageCode() {
        return realmGet$languageCode();
    }

    public void setLanguageCode(String languageCode) {
        realmSet$languageCode(languageCode);
    }

    public String getSpaceCodeName() {
        return realmGet$spaceCodeName();
    }

    public void setSpaceCodeName(String spaceCodeName) {
        realmSet$spaceCodeName(spaceCodeName);
    }

    public String getVariant() {
        return realmGet$variant();
    }

    public void setVariant(String variant) {
        realmSet$variant(variant);
    }

    public LKM() {
        // A proxy subclass runs realm$injectObjectContext before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each of these returns or assigns a single field and has no other effect. A new field needs
     * the same pair, with its public getter and setter routed through it.
     */
    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$heading() {
        return heading;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$languageCode() {
        return languageCode;
    }

    @Override
    public String realmGet$spaceCodeName() {
        return spaceCodeName;
    }

    @Override
    public String realmGet$variant() {
        return variant;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$heading(String heading) {
        this.heading = heading;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$languageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public void realmSet$spaceCodeName(String spaceCodeName) {
        this.spaceCodeName = spaceCodeName;
    }

    @Override
    public void realmSet$variant(String variant) {
        this.variant = variant;
    }
}
