/*
 * Requests runtime permissions and reports whether they are already granted. Below Android M,
 * permissions are granted at install time and both methods return true without checking. On M and
 * above, a missing permission triggers a system request with code 1001 and returns false. The
 * caller must then wait for onRequestPermissionsResult before going on. The given Context must be
 * an Activity, which the casts require.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

public class PermissionHelper {

    public static boolean requestAccountAndLocation(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions;
            // Both permissions are requested together if either one is missing, and the request is
            // made only when at least one is missing.
            permissions = new String[]{Manifest.permission.GET_ACCOUNTS, Manifest.permission.ACCESS_FINE_LOCATION};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED))) {
                ActivityCompat.requestPermissions((Activity) context, permissions, 1001);
                return false;
            }
        }
        return  true;
    }

    public static boolean requestContactsPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions;
            permissions = new String[]{Manifest.permission.READ_CONTACTS};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)) {
                // The cast here requires an AppCompatActivity, which is narrower than
                // requestAccountAndLocation's Activity. Both methods share request code 1001, so
                // the result handler cannot tell them apart by code.
                ActivityCompat.requestPermissions((AppCompatActivity) context, permissions, 1001);
                return false;
            }
        }
        return  true;
    }
}
