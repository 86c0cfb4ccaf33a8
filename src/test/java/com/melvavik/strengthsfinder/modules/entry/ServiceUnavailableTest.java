/*
 * Runs the splash screen against a local HTTP server that answers every path with 503 Service
 * Unavailable, and expects the continue button to lead to the maintenance screen. The server is
 * started once for the class and its address is published through the strengths.baseUrl system
 * property. stopIt points that property back at the shared server afterwards, so later tests reach
 * the normal backend again.
 */
package com.melvavik.strengthsfinder.modules.entry;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.modules.maintenance.MaintenanceActivity;
import com.melvavik.strengthsfinder.modules.splash.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The app pointed at a backend that answers every call with 503 Service Unavailable. */
public class ServiceUnavailableTest extends EntryScreenTest {
    private static HttpServer unavailable;

    @BeforeClass
    public static void answerUnavailable() throws IOException {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the URL is built.
        unavailable = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        unavailable.createContext("/", exchange -> {
            // A length of -1 sends the 503 status with no response body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        unavailable.start();
        // The property must be set before any screen builds its API client, so it is set here,
        // ahead of every test.
        System.setProperty("strengths.baseUrl", "http://127.0.0.1:" + unavailable.getAddress().getPort() + "/api/v1/");
    }

    @AfterClass
    public static void stopIt() {
        unavailable.stop(0);
        System.setProperty("strengths.baseUrl", server.baseUrl());
    }

    @Test
    public void choosingALanguageDuringMaintenanceOpensTheMaintenanceScreen() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        click(splash, R.id.continue_button);

        waitForStart(MaintenanceActivity.class);
    }
}
