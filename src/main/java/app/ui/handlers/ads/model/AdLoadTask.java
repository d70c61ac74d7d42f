/*
 * Runs one blocking GET on the AsyncTask worker, buffers the whole response, parses it as a single
 * JSON object and copies each known key into a public field. Callers run execute().get() and then
 * read the fields, so the task object is the only carrier of the config, and any failure just
 * leaves the fields unset.
 */
package app.ui.handlers.ads.model;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import app.ui.handlers.logging.DebugLog;

/**
 * Fetches the remote config, one JSON document, and fills the public fields from it. The address
 * is the "mchamkabra.config.url" setting, which points at this machine by default. When the fetch
 * fails every field keeps its default and the task still ends. The screens wait for it on the main
 * thread, so a connection that does not answer fails after TIMEOUT_MILLIS.
 */
public class AdLoadTask extends AsyncTask<Void, Void, Void> {
    /**
     * Used only when the system property is not set; the tests set that property to their own
     * server's port.
     */
    public static final String DEFAULT_CONFIG_URL = "http://localhost:8080/config.json";
    /**
     * Applied both to connecting and to each read call, so one slow read can wait this long again.
     */
    public static final int TIMEOUT_MILLIS = 2000;

    /**
     * All false until a fetch succeeds, and a key absent from the JSON also gives false.
     */
    public boolean CPP_ENABLED, ADD_ENABLED, GIF_ENABLED, YTB_AND_TELEG_ENABLED, appStatus;
    /**
     * Null until a fetch succeeds; optString with a null fallback keeps a missing key null rather
     * than empty.
     */
    public String ADD_TITLE, ADD_TITLE2, ADD_BUTTON_TEXT, ADD_IMAGE_URL1, ADD_IMAGE_URL2, GIF_BUTTON_TEXT,
            YTB_URL, TELEG_URL, url, message, navigationImage1, navigationImage2, iconUrl, imageUrl, linkUrl;

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            URLConnection connection = new URL(System.getProperty("mchamkabra.config.url", DEFAULT_CONFIG_URL)).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                // read returns -1 at end of stream, and each pass appends only the bytes actually
                // read, up to 4096.
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                // A body that is not a JSON object throws here, before any field is assigned, so
                // every field keeps its default.
                JSONObject json = new JSONObject(body.toString("UTF-8"));
                CPP_ENABLED = json.optBoolean("CPP_ENABLED");
                ADD_ENABLED = json.optBoolean("ADD_ENABLED");
                GIF_ENABLED = json.optBoolean("GIF_ENABLED");
                YTB_AND_TELEG_ENABLED = json.optBoolean("YTB_AND_TELEG_ENABLED");
                appStatus = json.optBoolean("appStatus");
                ADD_TITLE = json.optString("ADD_TITLE", null);
                ADD_TITLE2 = json.optString("ADD_TITLE2", null);
                ADD_BUTTON_TEXT = json.optString("ADD_BUTTON_TEXT", null);
                ADD_IMAGE_URL1 = json.optString("ADD_IMAGE_URL1", null);
                ADD_IMAGE_URL2 = json.optString("ADD_IMAGE_URL2", null);
                GIF_BUTTON_TEXT = json.optString("GIF_BUTTON_TEXT", null);
                YTB_URL = json.optString("YTB_URL", null);
                TELEG_URL = json.optString("TELEG_URL", null);
                url = json.optString("url", null);
                message = json.optString("message", null);
                navigationImage1 = json.optString("navigationImage1", null);
                navigationImage2 = json.optString("navigationImage2", null);
                iconUrl = json.optString("iconUrl", null);
                imageUrl = json.optString("imageUrl", null);
                linkUrl = json.optString("linkUrl", null);
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so get() still returns normally to the
            // waiting screen.
            DebugLog.log("Config fetch failed: " + e);
        }
        return null;
    }
}
