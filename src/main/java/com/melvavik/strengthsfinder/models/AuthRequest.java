package com.melvavik.strengthsfinder.models;

/**
 * The credentials of a sign-in or registration request.
 */
public class AuthRequest {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
