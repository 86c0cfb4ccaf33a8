/*
 * Builds one OkHttp client and one Retrofit instance for the given base URL and creates both
 * service interfaces from it, so they share the client, the Gson converter and the RxJava call
 * adapter. On devices older than Lollipop the client's socket factory is wrapped in
 * Tls12SocketFactory with the platform's default trust manager. The getters only hand out the
 * services made once in the constructor.
 */
package unnamed;

import android.os.Build;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on one base URL (Gson bodies, RxJava 1 calls, OkHttp) and the services made from it.
 */
public class ApiClient {
    private final StrengthsApi strengthsService;
    private final CsfPurchaseApi dynamoService;

    public ApiClient(String baseUrl) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Before Lollipop, TLS 1.2 is supported but not enabled by default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // If any step of the TLS setup throws, the stack trace is printed and the client is
            // built with OkHttp's default socket factory instead.
            try {
                SSLContext tls = SSLContext.getInstance("TLSv1.2");
                tls.init(null, null, null);
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null keystore makes the factory use the system's default trusted certificates;
                // its first trust manager is the one cast to X509TrustManager and given to OkHttp
                // with the wrapped factory.
                trust.init((KeyStore) null);
                client.sslSocketFactory(new Tls12SocketFactory(tls.getSocketFactory()), (X509TrustManager) trust.getTrustManagers()[0]);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        strengthsService = retrofit.create(StrengthsApi.class);
        dynamoService = retrofit.create(CsfPurchaseApi.class);
    }

    public StrengthsApi getStrengthsService() {
        return strengthsService;
    }

    public CsfPurchaseApi getDynamoService() {
        return dynamoService;
    }

    /**
     * The language strings (getLkmItems) come from the same service.
     */
    public StrengthsApi getLkmService() {
        return strengthsService;
    }
}
