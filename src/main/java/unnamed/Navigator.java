/*
 * Static helpers for moving between screens with matching slide animations, plus a few settings
 * and environment helpers. The helpers cover device account cleanup and app restart, brand colors
 * and text tone, handing account data to a companion package, and the timing of a migration
 * prompt. Most launch methods cast the given Context to Activity, so callers must pass an Activity
 * unless a method adds FLAG_ACTIVITY_NEW_TASK itself. restartApp wipes the default
 * SharedPreferences, which resets flags written by setShowMigrationMessage and setDisableCsfApp.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.JsonObject;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.modules.login.LoginActivity;
import com.melvavik.strengthsfinder.modules.maintenance.MaintenanceActivity;
import com.melvavik.strengthsfinder.modules.splash.SplashActivity;
import com.melvavik.strengthsfinder.modules.useragreement.UserAgreementActivity;
import com.melvavik.strengthsfinder.modules.verification.AccountVerificationActivity;
import com.melvavik.strengthsfinder.modules.web.WebViewActivity;

public class Navigator {

    /**
     * The isPopOver extra tells the target screen how it was opened. A pop-over slides up from the
     * bottom, and a normal push slides in from the right.
     */
    public static void startActivity(Context context, Class<?> targetClass, boolean isPopOver) {
        Intent intent = new Intent(context, targetClass);
        intent.putExtra("isPopOver", isPopOver);

        if(isPopOver) {
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_up, R.anim.none);
        } else {
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.no_translate);
        }
    }

    /**
     * The caller's Bundle is nested under the single "extras" key, so the target must read it with
     * getBundleExtra("extras"). isTopActivity uses setFlags, which replaces any flags set earlier
     * on this intent.
     */
    public static void startActivityWithExtras(
            Context context,
            Class<?> targetClass,
            Bundle extras,
            boolean isPopOver,
            boolean isTopActivity
    ) {
        Intent intent = new Intent(context, targetClass);
        intent.putExtra("extras", extras);
        intent.putExtra("isPopOver", isPopOver);
        if(isTopActivity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if(isPopOver) {
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_up, R.anim.none);
        } else {
            context.startActivity(intent);
            ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.no_translate);
        }
    }

    /**
     * Always opens WebViewActivity as a pop-over. The URL and the nav-bar choice are passed as
     * extras, and responsive_legal_page is always true.
     */
    public static void openWebPage(Context context, String url, boolean showNavbar) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("Web_url", url);
        intent.putExtra("showNavBar", showNavbar);
        intent.putExtra("responsive_legal_page",true);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.slide_up, R.anim.none);
    }

    /**
     * Returns {width, height} in pixels from the default display's metrics, in that order.
     */
    public static int[] getScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return new int[]{metrics.widthPixels , metrics.heightPixels};
    }

    /**
     * Clears the password of every account of this type, then removes it. Above Lollipop (API 22
     * and up) it calls both removeAccountExplicitly and the Activity-based removeAccount, so
     * context must be an Activity on those versions. The restart always follows, even when there
     * were no accounts.
     */
    public static void clearAccounts(Context context) {

        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] androidAccounts = accountManager.getAccountsByType("com.melvavik.mobile.csf");
        for (int i = 0; i < androidAccounts.length; i++) {
            Account androidAccount = androidAccounts[i];
            accountManager.clearPassword(androidAccount);
            if(androidAccount.type.intern() == "com.melvavik.mobile.csf") {
                if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    accountManager.removeAccountExplicitly(androidAccount);
                    accountManager.removeAccount(androidAccount,(Activity)context, null, null);
                } else {
                    accountManager.removeAccount(androidAccount, null, null);
                }
            }
        }
        restartApp(context);
    }

    /**
     * Clears the default SharedPreferences, not the separate migration_config file, then launches
     * SplashActivity in a fresh task. The combined flags drop the existing back stack, and
     * app_relaunch lets the splash screen tell a restart from a cold start.
     */
    public static void restartApp(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("app_relaunch",true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);

    }

    /**
     * Brand numbers 1 to 4 select a brand color. Any other value, including 0, keeps
     * appDefaultColor.
     */
    public static int getBrandColor(Context context, int csfBrand) {
        int themeColor = ContextCompat.getColor(context, R.color.appDefaultColor);
        switch (csfBrand) {
            case 1:
                themeColor = ContextCompat.getColor(context, R.color.rfAppColor);
                break;
            case 2:
                themeColor = ContextCompat.getColor(context, R.color.glgAppColor);
                break;
            case 3:
                themeColor = ContextCompat.getColor(context, R.color.opAppColor);
                break;
            case 4:
                themeColor = ContextCompat.getColor(context, R.color.kaAppColor);
                break;
        }
        return themeColor;
    }

    /**
     * Computes luma as (0.299 R + 0.587 G + 0.114 B) / 255 and returns DARK when it exceeds 0.5.
     * For example, white gives Y = 1, so 1 - Y = 0 and the result is DARK. Pure red gives Y =
     * 0.299, so 1 - Y = 0.701 and the result is LIGHT.
     */
    public static ThemeTone getToneForColor(int color) {
       int red = Color.red(color);
       int green = Color.green(color);
       int blue = Color.blue(color);

        double Y = (0.299 * red + 0.587 * green + 0.114 * blue) / 255;

        if(1 - Y < .5) {
            return ThemeTone.DARK;
        } else {
            return ThemeTone.LIGHT;
        }
    }
    /**
     * Same brand numbering as getBrandColor, with the text-color resources. Unknown brands fall
     * back to appDefaultColor, the same value getBrandColor uses.
     */
    public static int getTextColor(Context context, int csfBrand) {
        int themeColor = ContextCompat.getColor(context, R.color.appDefaultColor);
        switch (csfBrand) {
            case 1:
                themeColor = ContextCompat.getColor(context, R.color.rfAppTextColor);
                break;
            case 2:
                themeColor = ContextCompat.getColor(context, R.color.glgAppTextColor);
                break;
            case 3:
                themeColor = ContextCompat.getColor(context, R.color.opAppTextColor);
                break;
            case 4:
                themeColor = ContextCompat.getColor(context, R.color.kaAppTextColor);
                break;
        }
        return themeColor;
    }

    public static void finishWithTransition(Activity activity) {
        activity.finish();

        // Set after finish so the closing screen slides down, mirroring the slide-up that
        // pop-overs open with.
        activity.overridePendingTransition(R.anim.none,R.anim.slide_down);
    }

    /**
     * Request code 201 returns the agreement result to this Activity's onActivityResult. context
     * must be an Activity.
     */
    public static void openUserAgreement(Context context) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        ((Activity)context).startActivityForResult(intent, 201);
        ((Activity)context).overridePendingTransition(R.anim.slide_up,R.anim.none);

    }

    /**
     * Opens the verification screen as a pop-over only for error code 1011, the code mapApiError
     * gives its own message. Every other code does nothing.
     */
    public static void openVerificationOnError(Activity activity, ErrorResponse error) {
        if(error.getErrorCode() == 1011) {
            startActivity(activity, AccountVerificationActivity.class,true);
        }
    }


    /**
     * Starts through the Fragment with the same request code 201, so the result goes to the
     * fragment's onActivityResult rather than only the host Activity's. The slide-up animation is
     * passed as options because the fragment cannot override the pending transition itself.
     */
    public static void openUserAgreementFromFragment(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity().getApplicationContext(), UserAgreementActivity.class);
        fragment.startActivityForResult(intent, 201,
                ActivityOptions.makeCustomAnimation(
                        fragment.getActivity().getApplicationContext(),
                        R.anim.slide_up,R.anim.none).toBundle());
    }

    /**
     * The short request code is widened to int. Like startActivity, the transition depends on
     * isPopOver, and context must be an Activity.
     */
    public static void startActivityForResult(Context context, Class<?> targetClass, boolean isPopOver, short requestCode) {
        Intent intent = new Intent(context, targetClass);
        intent.putExtra("isPopOver", isPopOver);

        if(isPopOver) {
            ((Activity)context).startActivityForResult(intent,requestCode);
            ((Activity)context).overridePendingTransition(R.anim.slide_up, R.anim.none);
        } else {
            ((Activity)context).startActivityForResult(intent,requestCode);
            ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.no_translate);
        }
    }

    public static void openMaintenance(Context context) {
        Intent intent = new Intent(context, MaintenanceActivity.class);
        // Asks for the existing task to be cleared so that back does not return past the
        // maintenance screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the login screen from any context, including the application's.
     */
    public static void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Applies common emulator heuristics to the Build fields, such as a generic or unknown
     * fingerprint, SDK model names or the Genymotion manufacturer. It returns false without
     * checking when the environment string equals QA.
     */
    public static boolean isEmulator() {
        String environment = "Prod";
        boolean isEnvQA = "QA".equalsIgnoreCase(environment);

        if(!isEnvQA) {
            return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk".equals(Build.PRODUCT);
        } else {
            return false;
        }
    }

    /**
     * Only the first account of the type is used, and only when it has a password. Its name and
     * Base64-encoded password, taken as bytes in the platform default charset, are packed into a
     * JSON string. If no such account exists, data stays null and the target still opens, just
     * without the content extra.
     */
    public static void launchCsfApp(Context context) {

        // locate user account
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType("com.melvavik.mobile.csf");
        String data = null;
        if (accounts != null && accounts.length > 0 && accountManager.getPassword(accounts[0]) != null) {
            Account account = accounts[0];
            String name = account.name;
            String key = accountManager.getPassword(account);
            JsonObject params = new JsonObject();
            params.addProperty("name", name);
            params.addProperty("key", Base64.encodeToString(key.getBytes(), Base64.DEFAULT));
            data = params.toString();
        }

        // Launch CSF App
        Intent mainIntent = new Intent("com.melvavik.account.from_csf");
        mainIntent.setPackage("com.melvavik.gssmobile");
        // MATCH_DEFAULT_ONLY checks that some activity in the target package handles this action.
        // The account data is attached only when the target is signed with the same certificate as
        // this app.
        if (context.getPackageManager().resolveActivity(mainIntent , PackageManager.MATCH_DEFAULT_ONLY) != null) {
            if(data != null && context.getPackageManager().checkSignatures(context.getPackageName(), "com.melvavik.gssmobile") == PackageManager.SIGNATURE_MATCH) {
                // we have a logged in user and the CSF App is signed as this app, so lets pass userData
                mainIntent.putExtra("content", data);
            }
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainIntent);
        } else { // CSF App is not installed on user's device
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // Tries the store app's market URI first. If no activity handles it, startActivity
                // throws and the catch retries with a web URL.
                intent.setData(Uri.parse("market://details?id=com.melvavik.gssmobile"));
                context.startActivity(intent);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=com.melvavik.gssmobile"));
                context.startActivity(intent);
            }
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, so both
     * of these helpers return false for a missing package as well as for a disabled one.
     */
    public static boolean  isGaqAppEnabled(Context context) {
        boolean enabled =false;
        try {
             enabled =
                     context.getPackageManager().getApplicationInfo("com.melvavik.gssmobile.gaq", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return enabled;
    }
    public static boolean  isGssAppEnabled(Context context) {
        boolean enabled =false;
        try {
            enabled =
                    context.getPackageManager().getApplicationInfo("com.melvavik.gssmobile", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Both setters write to the default SharedPreferences with apply, which saves asynchronously.
     * restartApp clears these values.
     */
    public static void setShowMigrationMessage(Context context,boolean showMessage) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("SHOW_MIGRATION_MESSAGE",
                showMessage)
                .apply();
    }

    public static void setDisableCsfApp(Context context,boolean disable) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("disable_csf_app",
                disable)
                .apply();
    }

    /**
     * The minute count uses integer division, so the prompt shows only after 16 or more whole
     * minutes. For example, 15 minutes 59 seconds gives 15 and returns false. A missing timestamp
     * defaults to 0, which makes the difference huge and returns true. On true the stored
     * timestamp is removed, so it stays true until the screen is closed again and a new time is
     * saved.
     */
    public static boolean shouldShowMigration(Context context) {
        boolean showMessage = false;

        SharedPreferences migrationConfig = context.getSharedPreferences("migration_config", Context.MODE_PRIVATE);
        long timeStamp =  migrationConfig.getLong("user_closed_migration_screen", 0);

        long diffInMillis = System.currentTimeMillis() - timeStamp;
        // more than 15 minutes since the user closed the migration screen
        if((diffInMillis/(1000 * 60)) > 15) {
            SharedPreferences.Editor configEditor = migrationConfig.edit();
            configEditor.remove("user_closed_migration_screen");
            configEditor.apply();
            showMessage = true;
        }
        return showMessage;
    }
}
