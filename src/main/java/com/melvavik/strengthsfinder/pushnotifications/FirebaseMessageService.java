/*
 * Reacts to push messages in one of two ways. A PUSH_RC message sets the CONFIG_STALE preference;
 * any other message may clear the LKM translations and download them again. downloadLkm fetches
 * items on an io thread, then on the main thread writes them into the app's ApiSession and the
 * LocalStrings singleton, which the Localized views read when they are built. onNewToken
 * subscribes again to both topics each time a token is issued.
 */
package com.melvavik.strengthsfinder.pushnotifications;

import android.preference.PreferenceManager;
import android.util.Log;

import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.LKM;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.ApiSession;
import unnamed.LocalStrings;
import unnamed.PushManager;

public class FirebaseMessageService extends FirebaseMessagingService {
    private static final String FIRE_TAG = "FirebaseMessageService";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(FIRE_TAG, "Refreshed token: " + FirebaseInstanceId.getInstance().getToken());
        PushManager.getInstance().subscribe("LKM");
        PushManager.getInstance().subscribe("PUSH_RC");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message whose sender contains PUSH_RC only sets CONFIG_STALE to true and returns, so
        // its data is never read as LKM flags.
        if (remoteMessage.getFrom() != null && remoteMessage.getFrom().contains("PUSH_RC")) {
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("CONFIG_STALE", true).apply();
            return;
        }

        // Boolean.parseBoolean gives true only for "true" in any letter case and false for a
        // missing key, so a message without lkm_refresh or lkm_db_clean leaves both flags false.
        boolean refreshLkm = Boolean.parseBoolean(remoteMessage.getData().get("lkm_refresh"));
        boolean dbClean = Boolean.parseBoolean(remoteMessage.getData().get("lkm_db_clean"));
        String language = remoteMessage.getData().get("lkm_language");

        final StrengthsContext context = (StrengthsContext) (this.getApplication());
        final ApiSession apiSession = context.getApiSession();
        String defaultLanguage = apiSession.getLanguageCode();

        if (dbClean) {
            Log.d(FIRE_TAG, "onMessageReceived()  Clearing client lkm db.");
            apiSession.clearLocalizationData();
        } else {
            Log.d(FIRE_TAG, "onMessageReceived: Overwriting existing LKM db with new content.");
        }

        // With refresh on, only a null language falls back to the session default; for example
        // {lkm_refresh: "true"} downloads defaultLanguage. With refresh off, a download happens
        // only for a non-blank language, and otherwise nothing is fetched.
        if (refreshLkm) {
            Log.d(FIRE_TAG, "onMessageReceived() Force updating LKM on client devices.");
            if (language != null) {
                Log.d(FIRE_TAG, "onMessageReceived()  Downloading LKM for language = " + language);
                downloadLkm(context, apiSession, language);
            } else {
                Log.d(FIRE_TAG, "onMessageReceived() Downloading user default language = " + defaultLanguage);
                downloadLkm(context, apiSession, defaultLanguage);
            }
        } else {
            Log.d(FIRE_TAG, "onMessageReceived: Using cached instance of LKM on client devices.");
            if (language != null && !language.trim().isEmpty()) {
                Log.d(FIRE_TAG, "onMessageReceived()  Downloading LKM for language = " + language);
                downloadLkm(context, apiSession, language);
            }
        }
    }

    private void downloadLkm(final StrengthsContext context, final ApiSession apiSession, final String locale) {
        // delay holds each emission back one second on the trampoline scheduler, that is on the
        // emitting thread, which subscribeOn makes an io thread. observeOn then moves onNext to
        // the main thread, where the shared strings are updated.
        context.getComponent()
                .getApiClient()
                .getLkmService()
                .getLkmItems("GSCMOBILELKMIOS", locale)
                .delay(1L, TimeUnit.SECONDS, Schedulers.trampoline())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        storeLkm((List) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    public void storeLkm(List<LKM> lkmList) {
                        // Content data is cleared and translations are replaced before
                        // LocalStrings reloads, so the cache is rebuilt from the new list; an
                        // error only prints and keeps the old strings.
                        apiSession.clearContentData();
                        apiSession.replaceTranslations(lkmList);
                        LocalStrings.getInstance().load(apiSession.getTranslations());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
