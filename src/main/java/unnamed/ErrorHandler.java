/*
 * Turns network and HTTP failures into ErrorResponse values that carry a localized message and a
 * code, and shows messages in red warning snackbars. report is the public entry point. It logs the
 * throwable to Crashlytics and Answers when Fabric is running, then hands it to toErrorResponse.
 * toErrorResponse picks a branch by exception type and status, and fromHttpStatus, fromErrorBody
 * and mapApiError refine the result. Every message text goes through getString, so each result
 * depends on what the LocalStrings singleton holds for that key.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.gson.GsonBuilder;
import com.melvavik.strengthsfinder.models.ErrorResponse;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorHandler {

    /**
     * Translation keys that getString resolves through LocalStrings. key_io_error and
     * key_error_server_invalid hold the same key, so network failures and server failures fall
     * back to the same localized text.
     */
    private static String key_io_error = "S21ER4";
    private static String key_error_server_invalid = "S21ER4";
    private static String key_error_login_expired = "S7ER2T";
    private static String key_provider_is_invalid = "INVALID_PROVIDER";

    /**
     * Shows only the message of an already mapped ErrorResponse and ignores its code. A null
     * message is passed straight on to Snackbar.make.
     */
    public static void showError(View parent, ErrorResponse errorResponse) {
        ErrorHandler.showWarningSnackbar(
                parent,
                errorResponse.getMessage()
        );
    }

    /**
     * Branch order matters here. An HttpException wrapped as the cause of another throwable is
     * found before a bare HttpException is checked. Anything else, such as a parse or runtime
     * exception, ends up with code 500.
     */
    private static ErrorResponse toErrorResponse(Throwable error) {
        if (error instanceof IOException) {
            String message = getString(key_io_error);
            // translate answers an untranslated key with the key itself.
            if (message == null || message.equals(key_io_error)) {
                // Hard-coded English fallback, used only when the translation is missing. It still
                // reports code 404 (HTTP_NOT_FOUND), so callers checking the code cannot tell a
                // network failure from a real 404 by code alone.
                message = "Check your WiFi or network connection and try again.";
            }
            return new ErrorResponse(
                    message,
                    HttpURLConnection.HTTP_NOT_FOUND
            );
        } else if(error.getCause() != null && error.getCause() instanceof HttpException) {
            HttpException causedByException = (HttpException) error.getCause();
            Response response = causedByException.response();
            // The status code of the wrapped HTTP response decides the mapping. For example, a
            // wrapped 401 reaches the HTTP_UNAUTHORIZED case below.
            return fromHttpStatus(causedByException, response.code());
        } else if (error != null && error instanceof HttpException) {
            HttpException finalError = (HttpException) error;
            Response response = finalError.response();
            return fromHttpStatus(finalError, response.code());
        }
        return new ErrorResponse(
              getString(key_io_error),
              HttpURLConnection.HTTP_INTERNAL_ERROR
      );
    }

    /**
     * Maps a raw HTTP status to a message and a code. Status 500, 1022 and 409 all become code 500
     * with the server message. Status 502, 404 and 503 keep their own codes with the same message.
     * Status 401 gets the login-expired text. Status 400 and 403 defer to the JSON body. Any other
     * status, such as 418, keeps its number with the server message.
     */
    private static ErrorResponse fromHttpStatus(HttpException error, int statusCode) {
        switch (statusCode) {
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                return new ErrorResponse(
                        getString(key_error_server_invalid),
                        HttpURLConnection.HTTP_INTERNAL_ERROR
                );
            case 1022:
                return new ErrorResponse(
                    getString(key_error_server_invalid),
                    HttpURLConnection.HTTP_INTERNAL_ERROR
                );
            case HttpURLConnection.HTTP_CONFLICT:
                return new ErrorResponse(
                        getString(key_error_server_invalid),
                        HttpURLConnection.HTTP_INTERNAL_ERROR
                );
            case HttpURLConnection.HTTP_BAD_GATEWAY:
                return new ErrorResponse(
                    getString(key_error_server_invalid),
                    HttpURLConnection.HTTP_BAD_GATEWAY
                );
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return new ErrorResponse(
                        getString(key_error_login_expired),
                        HttpURLConnection.HTTP_UNAUTHORIZED
                );
            // Only 403 and 400 read the error body, so only these statuses can surface the
            // server-specific codes that mapApiError handles.
            case HttpURLConnection.HTTP_FORBIDDEN:
                return fromErrorBody(error);
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return fromErrorBody(error);
            case HttpURLConnection.HTTP_NOT_FOUND:
                return new ErrorResponse(
                        getString(key_error_server_invalid),
                        HttpURLConnection.HTTP_NOT_FOUND
                );
            case HttpURLConnection.HTTP_UNAVAILABLE:
                return new ErrorResponse(
                        getString(key_error_server_invalid),
                        HttpURLConnection.HTTP_UNAVAILABLE
                );
            default:
                return new ErrorResponse(
                        getString(key_error_server_invalid),
                        statusCode);
        }
    }

    /**
     * The single place where keys become display text. The comment inside toErrorResponse notes
     * that a missing key comes back as the key itself rather than null.
     */
    private static String getString(String translationKey) {
        return LocalStrings.getInstance().translate(translationKey);
    }

    /**
     * Reads and parses the response's error body. ResponseBody.string() consumes the stream, so
     * the body cannot be read a second time after this. Gson returns null for an empty body, and
     * mapApiError turns that null into code 400.
     */
    private static ErrorResponse fromErrorBody(HttpException e) {
        try {
            Response response = e.response();
            ResponseBody errorBody = response.errorBody();
            String bodyString = errorBody.string();
            GsonBuilder parser = new GsonBuilder();
            // Lenient parsing accepts JSON that strict Gson would reject, such as unquoted names.
            // Whatever message field the server sent is then replaced by mapApiError.
            ErrorResponse errorResponse = parser.setLenient().create().fromJson(bodyString, ErrorResponse.class);
            return mapApiError(errorResponse);
        } catch (Exception err) {
            // A null body, a read failure or malformed JSON lands here. report both logs the error
            // and builds a second ErrorResponse, but that result is dropped in favor of the fixed
            // code 5000 below.
            report(err);
            err.printStackTrace();
        }
        return new ErrorResponse(
                getString(
                        key_error_server_invalid
                ),
                5000
        );
    }

    /**
     * Logs first and maps second. The mapped ErrorResponse is returned whether or not Fabric is
     * initialized, so callers can use this just to convert an error. throwable must not be null,
     * because getMessage is called on it right away.
     */
    public static ErrorResponse report(Throwable throwable) {
        CustomEvent tracker = new CustomEvent("ERROR");
        tracker.putCustomAttribute("error", throwable.getMessage());
        tracker.putCustomAttribute("Device", Build.MODEL);
        // Logging calls are skipped until Fabric has been initialized, which avoids calling the
        // Answers and Crashlytics singletons before they are set up.
        if(Fabric.isInitialized()) {
            Answers.getInstance().logCustom(tracker);
            Crashlytics.logException(throwable);
        }
        return toErrorResponse(throwable);
    }

    /**
     * Maps the server's own errorCode to a message and always keeps that code. Codes 1022, 2000,
     * 1012 and 1013 return fixed text instead of a translated string. Any unlisted code, for
     * example 1500, returns the server message with code 1500.
     */
    private static ErrorResponse mapApiError(ErrorResponse error) {
        if (error == null) {
            return new ErrorResponse(
                    getString(key_error_server_invalid),
                    HttpURLConnection.HTTP_BAD_REQUEST
            );
        }

        switch (error.getErrorCode()) {
            case 9999:
                return new ErrorResponse(
                        getString(key_error_server_invalid),
                        error.getErrorCode()
                );
            case 1001:
                return new ErrorResponse(
                        getString("S5ER11"),
                        error.getErrorCode()
                );
            case 1022:
                return new ErrorResponse(
                        "IAB_INVALID_PROVIDER",
                        error.getErrorCode()
                );
            case 1011:
                return new ErrorResponse(
                    getString("EMAIL_NOT_VERFIED"),
                    error.getErrorCode()
                );
            case 1002:
                return new ErrorResponse(
                        getString("S5ER10"),
                        error.getErrorCode()
                );
            case 1010:
                return new ErrorResponse(
                        getString("S7ER3B"),
                        error.getErrorCode()
                );
            case 2000:
                return new ErrorResponse(
                        "INVALID LANGUAGE",
                        error.getErrorCode()
                );
            case 1012:
                return new ErrorResponse(
                    "HTTP_CSF_ERROR_UNAPPROVED_GSC_LIST",
                    error.getErrorCode()
                );
            case 1013:
                return new ErrorResponse(
                    "HTTP_CSF_ERROR_INCOMPLETE_SURVEY_NOT_SUPPORTED",
                    error.getErrorCode()
                );
        }

        return new ErrorResponse(
                getString(key_error_server_invalid),
                error.getErrorCode()
        );
    }

    public static void showWarningSnackbar(View parent, String message) {
        // Passed to Snackbar.make as a custom duration in milliseconds rather than one of the
        // LENGTH_ constants.
        int SNACK_BAR_TIMEOUT = 5000;
        Snackbar snackBar = Snackbar.make(
                parent,
                message,
                SNACK_BAR_TIMEOUT
        );

        View view = snackBar.getView();
        view.getLayoutParams();

        // Styles the built-in message TextView by its support-library id, because Snackbar has no
        // direct API for its text size, color or icon.
        TextView tv = (TextView) view.findViewById(android.support.design.R.id.snackbar_text);
        tv.setTextSize(12);
        tv.setTextColor(Color.WHITE);

        tv.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.stat_sys_warning,0,0,0);
        // Padding in pixels between the platform warning icon and the message text.
        tv.setCompoundDrawablePadding(65);

        view.setBackgroundColor(Color.RED);

        snackBar.show();
    }

    /**
     * Same red styling as showWarningSnackbar, but with a ten-second duration and an action
     * button. parent's context must be an Activity, because the click goes through
     * Navigator.startActivity, which casts it.
     */
    public static void showActionSnackbar(final View parent, String message,String actionMessage,final Class<?> clazz) {

        final int SNACK_BAR_TIMEOUT = 10000;
        Snackbar snackBar = Snackbar.make(
                parent,
                message,
                SNACK_BAR_TIMEOUT
        );

        View view = snackBar.getView();

        TextView tv = (TextView) view.findViewById(android.support.design.R.id.snackbar_text);
        tv.setTextSize(12);
        tv.setTextColor(Color.WHITE);
        tv.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.stat_sys_warning,0,0,0);
        tv.setCompoundDrawablePadding(65);

        view.setBackgroundColor(Color.RED);

        snackBar.setAction(actionMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens clazz with the side-slide transition (isPopOver false), using the context
                // of the view the snackbar was attached to.
                Navigator.startActivity(parent.getContext(),clazz,false);

            }
        });

        snackBar.setActionTextColor(ContextCompat.getColor(parent.getContext(), android.R.color.white));
        snackBar.show();

    }
}
