/*
 * Decodes the middle dot-separated segment of a token from URL-safe Base64, reads it as UTF-8
 * JSON, and maps it onto JwtToken with Gson.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.melvavik.strengthsfinder.models.JwtToken;

import java.io.UnsupportedEncodingException;

public class JwtParser {
	public static JwtToken parseJwt(String token) {
        // The token must contain at least one dot. Without one, split[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] split = token.split("\\.");
        String body = null;
        try {
            body = new String(Base64.decode(split[1], Base64.URL_SAFE), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Gson parser = new Gson();
        JwtToken jwtToken = parser.fromJson(body, JwtToken.class);
        Log.d("JwtParser", "parseJwtToken: " + jwtToken);
        return jwtToken;
    }
}
