/*
 * Realm model of the signed-in user's profile. It holds contact details, account ids, the time
 * zone, the security-question answer, and the lists of security questions and countries. Every
 * public getter and setter goes through the realmGet$/realmSet$ pairs instead of the fields, so a
 * managed proxy subclass can read and write the database. Only some fields have public getters;
 * the rest are reached through the accessor pairs the Realm interface requires. The two list
 * getters differ: security questions come back as a new ArrayList copy, countries as the stored
 * list itself.
 */
package com.melvavik.strengthsfinder.models;

import java.util.ArrayList;
import java.util.List;
import unnamed.RealmList;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;
import unnamed.UserRealmInterface;

/**
 * The profile of the signed-in user.
 */
public class UserInfo extends RealmObject implements UserRealmInterface {
    /**
     * An int id that stays 0 until set.
     */
    private int aid;
    private String city;
    private String company;
    private String companyRoleTitle;
    private String country;
    /**
     * createdOn and lastLogin are kept as strings and never parsed here.
     */
    private String createdOn;
    private String email;
    /**
     * Boolean flags default to false until set.
     */
    private boolean isEmailVerified;
    private String firstName;
    private int id;
    private String lastLogin;
    private String lastName;
    /**
     * Another numeric id, 0 until set.
     */
    private int magentoCustomerId;
    private String middleName;
    private String omsUserName;
    private boolean optInShown;
    private String phoneNumber;
    private String postalCode;
    private boolean preferedSiteLanguage;
    private String profileImage;
    private String skypeUsername;
    private String state;
    /**
     * Timezone, QuestionAnswer and the two lists are linked objects rather than copied values.
     */
    private Timezone timezone;
    private String userName;
    private QuestionAnswer questionAnswer;
    /**
     * The field holds a RealmList; getSecurityQuestionArrayList copies it into an ArrayList.
     */
    private RealmList<SecurityQuestion> securityQuestionArrayList;
    private RealmList<GeoLocation> countries;

    public UserInfo() {
        // Only a managed proxy subclass is given its object context; a plain instance keeps its
        // values in memory.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCompany() {
        // Each getter reads through its realmGet$ accessor rather than the field, so on a managed
        // proxy the value comes from the database.
        return realmGet$company();
    }

    public String getCompanyRoleTitle() {
        return realmGet$companyRoleTitle();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public String getPostalCode() {
        return realmGet$postalCode();
    }

    public String getState() {
        return realmGet$state();
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public QuestionAnswer getQuestionAnswer() {
        return realmGet$questionAnswer();
    }

    public void setFirstName(String firstName) {
        // Setters likewise write through realmSet$, so a managed object is updated in the store
        // rather than in these fields.
        realmSet$firstName(firstName);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setCompanyRoleTitle(String companyRoleTitle) {
        realmSet$companyRoleTitle(companyRoleTitle);
    }

    public void setCompany(String company) {
        realmSet$company(company);
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public void setPostalCode(String postalCode) {
        realmSet$postalCode(postalCode);
    }

    public void setQuestionAnswer(QuestionAnswer questionAnswer) {
        // Replaces the linked answer object as a whole.
        realmSet$questionAnswer(questionAnswer);
    }

    /** The security questions in a new list. */
    public ArrayList<SecurityQuestion> getSecurityQuestionArrayList() {
        // A new ArrayList on every call, so changes to it do not reach the model. If no list is
        // set, the copy constructor throws NullPointerException.
        return new ArrayList<>(realmGet$securityQuestionArrayList());
    }

    public List<GeoLocation> getCountries() {
        // Returns the stored list itself, typed as List, so changes made through it act on the
        // model's list.
        return realmGet$countries();
    }

    @Override
    public int realmGet$aid() {
        // Accessor pairs like this one are the only way to reach fields that have no public
        // getter, such as aid, city, middleName or skypeUsername.
        return aid;
    }

    @Override
    public void realmSet$aid(int value) {
        this.aid = value;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public void realmSet$company(String value) {
        this.company = value;
    }

    @Override
    public String realmGet$companyRoleTitle() {
        return companyRoleTitle;
    }

    @Override
    public void realmSet$companyRoleTitle(String value) {
        this.companyRoleTitle = value;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    @Override
    public String realmGet$createdOn() {
        return createdOn;
    }

    @Override
    public void realmSet$createdOn(String value) {
        this.createdOn = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public boolean realmGet$isEmailVerified() {
        // isEmailVerified has no other getter, so code that needs it reads this accessor.
        return isEmailVerified;
    }

    @Override
    public void realmSet$isEmailVerified(boolean value) {
        this.isEmailVerified = value;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$lastLogin() {
        return lastLogin;
    }

    @Override
    public void realmSet$lastLogin(String value) {
        this.lastLogin = value;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String value) {
        this.lastName = value;
    }

    @Override
    public int realmGet$magentoCustomerId() {
        // magentoCustomerId is reachable only through this pair.
        return magentoCustomerId;
    }

    @Override
    public void realmSet$magentoCustomerId(int value) {
        this.magentoCustomerId = value;
    }

    @Override
    public String realmGet$middleName() {
        return middleName;
    }

    @Override
    public void realmSet$middleName(String value) {
        this.middleName = value;
    }

    @Override
    public String realmGet$omsUserName() {
        return omsUserName;
    }

    @Override
    public void realmSet$omsUserName(String value) {
        this.omsUserName = value;
    }

    @Override
    public boolean realmGet$optInShown() {
        // optInShown is likewise reachable only through this pair.
        return optInShown;
    }

    @Override
    public void realmSet$optInShown(boolean value) {
        this.optInShown = value;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        this.phoneNumber = value;
    }

    @Override
    public String realmGet$postalCode() {
        return postalCode;
    }

    @Override
    public void realmSet$postalCode(String value) {
        this.postalCode = value;
    }

    @Override
    public boolean realmGet$preferedSiteLanguage() {
        return preferedSiteLanguage;
    }

    @Override
    public void realmSet$preferedSiteLanguage(boolean value) {
        this.preferedSiteLanguage = value;
    }

    @Override
    public String realmGet$profileImage() {
        return profileImage;
    }

    @Override
    public void realmSet$profileImage(String value) {
        this.profileImage = value;
    }

    @Override
    public String realmGet$skypeUsername() {
        return skypeUsername;
    }

    @Override
    public void realmSet$skypeUsername(String value) {
        this.skypeUsername = value;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(String value) {
        this.state = value;
    }

    @Override
    public Timezone realmGet$timezone() {
        // Timezone has no public getter; this accessor is the way to read it.
        return timezone;
    }

    @Override
    public void realmSet$timezone(Timezone value) {
        this.timezone = value;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$userName(String value) {
        this.userName = value;
    }

    @Override
    public QuestionAnswer realmGet$questionAnswer() {
        // Returns the same object as getQuestionAnswer.
        return questionAnswer;
    }

    @Override
    public void realmSet$questionAnswer(QuestionAnswer value) {
        this.questionAnswer = value;
    }

    @Override
    public RealmList<SecurityQuestion> realmGet$securityQuestionArrayList() {
        // The raw list, unlike the copy getSecurityQuestionArrayList returns.
        return securityQuestionArrayList;
    }

    @Override
    public void realmSet$securityQuestionArrayList(RealmList<SecurityQuestion> value) {
        this.securityQuestionArrayList = value;
    }

    @Override
    public RealmList<GeoLocation> realmGet$countries() {
        // The same list that getCountries returns.
        return countries;
    }

    @Override
    public void realmSet$countries(RealmList<GeoLocation> value) {
        this.countries = value;
    }
}
