/*
 * Subclasses inherit the class-level server lifecycle and the per-test ad reset. The static
 * helpers cover shared preferences, connectivity, main-looper idling, started activities and
 * clicks, so tests read as user steps.
 */
package com.obdalio.mchamkabra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

/**
 * Starts the config server stand-in for a test class, points the app at it and resets the ad
 * stand-in before each test.
 */
public abstract class AppTest {
    /**
     * Static so that one server serves every test in a class and is stopped once after them.
     */
    static HttpServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = serve(new File("stubs/configserver/files"));
    }

    /** Serves folder and points the config setting at its config.json. */
    static HttpServer serve(File folder) throws IOException {
        // Port 0 lets the system pick a free port, and the property is built from the port
        // actually bound.
        HttpServer started = ConfigServer.start(0, folder);
        System.setProperty("mchamkabra.config.url",
                "http://localhost:" + started.getAddress().getPort() + "/config.json");
        return started;
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops at once without waiting for open exchanges.
        server.stop(0);
    }

    @Before
    public void resetAds() {
        // Static fields survive across tests in a class, so a ready ad or listener from one test
        // would otherwise carry into the next.
        IronSource.ready = false;
        IronSource.listener = null;
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // Same file name and mode as the app screens use, so tests write the values the screens
        // read.
        return app().getSharedPreferences("com.obdalio.mchamkabra.sharedpreferences", Context.MODE_PRIVATE);
    }

    static void offline() {
        // With no active network, the screens' connectivity check fails.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static void idle() {
        // Runs tasks due now on the main looper; delayed ones wait until the clock is advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity started last, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Class<?> nextStartedClass() throws ClassNotFoundException {
        Intent intent = nextStarted();
        // Null when nothing was started; otherwise it loads the class named by the intent's
        // component.
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    /** Presses a dialog button and runs the click it posts. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
