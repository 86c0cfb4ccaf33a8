/*
 * Holds a contact's name, the address shown for it, and a list of its distinct addresses.
 */
package com.melvavik.strengthsfinder.models;

import java.util.ArrayList;

/**
 * A device contact, or an address typed in: its name, the address shown, and all its addresses.
 */
public class Contact {
    private String name;
    private String email;
    /**
     * Final and never replaced; getEmailAsList hands out this same list, so changes a caller makes
     * to it show up here.
     */
    private final ArrayList<String> emails = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The address shown is also one of the contact's addresses.
     */
    public void setEmail(String email) {
        this.email = email;
        // Keeps the list free of duplicates when the same address is set twice. A null address is
        // also added, at most once.
        if (!emails.contains(email)) {
            emails.add(email);
        }
    }

    public ArrayList<String> getEmailAsList() {
        return emails;
    }
}
