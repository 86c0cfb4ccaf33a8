/*
 * Application that builds the dependency graph once at start and injects itself to get the
 * session. It then loads the stored translations and schedules background polling. The static
 * getComponent lets any Context of the app reach the same graph.
 */
package com.melvavik.strengthsfinder.context;

import android.app.Application;
import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.melvavik.strengthsfinder.modules.community.pollingAndNotification.PendingConnectionsPollingService;

import unnamed.ApiSession;
import unnamed.AppComponent;
import unnamed.LocalStrings;

/**
 * The Application. It builds the app's one AppComponent; screens and services reach it through
 * getComponent.
 */
public class StrengthsContext extends Application {

    /**
     * Set once in onCreate; getComponent returns null before that.
     */
    private AppComponent component;

    /**
     * Set by the component when it injects this context.
     */
    public ApiSession apiSession;

    @Override
    public void onCreate() {
        super.onCreate();
        component = AppComponent.Initializer.create(this);
        // Must run before the next line, which reads the apiSession this injection sets.
        component.injectContext(this);
        // The texts stored with the chosen language are used from the start.
        LocalStrings.getInstance().load(apiSession.getTranslations());
        // Pending connection requests are polled in the background, every 15 minutes.
        new FirebaseJobDispatcher(this).schedule(PendingConnectionsPollingService.class, 15 * 60);
    }

    public static AppComponent getComponent(Context context) {
        // Goes through the application context, so it works from any activity, service or view
        // context of this app.
        return ((StrengthsContext) context.getApplicationContext()).component;
    }

    public AppComponent getComponent() {
        return component;
    }

    public ApiSession getApiSession() {
        return apiSession;
    }
}
