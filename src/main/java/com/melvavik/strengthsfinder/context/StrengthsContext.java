package com.melvavik.strengthsfinder.context;

import android.app.Application;
import android.content.Context;

import unnamed.ApiSession;
import unnamed.AppComponent;

/**
 * The Application. It builds the app's one AppComponent; screens and services reach it through
 * getComponent.
 */
public class StrengthsContext extends Application {

    private AppComponent component;

    /**
     * Set by the component when it injects this context.
     */
    public ApiSession apiSession;

    @Override
    public void onCreate() {
        super.onCreate();
        component = AppComponent.Initializer.create(this);
        component.injectContext(this);
    }

    public static AppComponent getComponent(Context context) {
        return ((StrengthsContext) context.getApplicationContext()).component;
    }

    public AppComponent getComponent() {
        return component;
    }

    public ApiSession getApiSession() {
        return apiSession;
    }
}
