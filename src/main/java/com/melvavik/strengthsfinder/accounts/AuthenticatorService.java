/*
 * Gives the system's AccountManager a binder to this app's authenticator.
 */
package com.melvavik.strengthsfinder.accounts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.CsfAccountAuthenticator;

/**
 * Hands the authenticator of the com.melvavik.mobile.csf account type to the system's
 * AccountManager (declared in the manifest with res/xml/authenticator.xml).
 */
public class AuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // A new authenticator is built on every bind, and the system talks to its binder.
        return new CsfAccountAuthenticator(this).getIBinder();
    }
}
