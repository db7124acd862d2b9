/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config; no version was served),
 * written from this tree's callers (FirebaseUtils). Its server is the backend replacement's
 * GET remoteconfig/ ({"entries": {key: text}}), at the address the process hands over with
 * useServer (the test application does, as a new install). fetch gets the entries on a background
 * thread (within minimumFetchIntervalInSeconds of the last good fetch it keeps those; with no server
 * or a failed request it fails); activate makes the fetched values the active ones. Each get reads
 * the active value, else the in-app default set with setDefaultsAsync (an XML <defaultsMap>
 * resource), else the library's empty defaults ("", false, 0); a value that isn't of the asked type
 * falls through to the next, as in the library. inFlight counts the fetches whose task is not yet
 * complete.
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private boolean activated;
    private long fetchedAt;
    private String server;

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /** Points the client at its server (a base URL ending in "/"), with nothing fetched, active or set yet. */
    public static synchronized void useServer(String baseUrl) {
        instance.server = baseUrl;
        instance.defaults.clear();
        instance.active = new HashMap<>();
        instance.fetched = null;
        instance.activated = false;
        instance.fetchedAt = 0;
    }

    /** The fetches whose task is not yet complete. */
    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        IN_FLIGHT.incrementAndGet();
        Task<Void> task = Tasks.call(executor, () -> {
            String url;
            synchronized (FirebaseRemoteConfig.class) {
                if (fetched != null && System.currentTimeMillis() - fetchedAt < minimumFetchIntervalInSeconds * 1000) return null;
                if ((url = server) == null) throw new IllegalStateException("no Remote Config server");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "remoteconfig/").openConnection();
            Map<String, String> values = new HashMap<>();
            try (InputStream in = connection.getInputStream()) {
                JSONObject entries = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("entries");
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
            } finally {
                connection.disconnect();
            }
            synchronized (FirebaseRemoteConfig.class) {
                if (!url.equals(server)) throw new IllegalStateException("Remote Config server changed");
                fetched = values;
                fetchedAt = System.currentTimeMillis();
                activated = false;
            }
            return null;
        });
        task.addOnCompleteListener(Runnable::run, done -> IN_FLIGHT.decrementAndGet());
        return task;
    }

    /** True when it made newly fetched values active; false when there were none (or they already were). */
    public Task<Boolean> activate() {
        synchronized (FirebaseRemoteConfig.class) {
            if (fetched == null || activated) return Tasks.forResult(false);
            active = fetched;
            activated = true;
            return Tasks.forResult(true);
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads <entry><key>k</key><value>v</value></entry> pairs; a missing resource sets none. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser xml = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null, key = null;
            for (int event = xml.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlResourceParser.START_TAG) tag = xml.getName();
                else if (event == XmlResourceParser.END_TAG) tag = null;
                else if (event == XmlResourceParser.TEXT && "key".equals(tag)) key = xml.getText();
                else if (event == XmlResourceParser.TEXT && "value".equals(tag) && key != null) {
                    synchronized (FirebaseRemoteConfig.class) {
                        defaults.put(key, xml.getText());
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    /** The active value, then the default, that is present. */
    private List<String> values(String key) {
        List<String> values = new ArrayList<>(2);
        synchronized (FirebaseRemoteConfig.class) {
            if (active.containsKey(key)) values.add(active.get(key));
            if (defaults.containsKey(key)) values.add(defaults.get(key));
        }
        return values;
    }

    public String getString(String key) {
        List<String> values = values(key);
        return values.isEmpty() ? "" : values.get(0);
    }

    public boolean getBoolean(String key) {
        for (String value : values(key)) {
            if (TRUE.matcher(value).matches()) return true;
            if (FALSE.matcher(value).matches()) return false;
        }
        return false;
    }

    public double getDouble(String key) {
        for (String value : values(key)) {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                // not a number: the next source is read
            }
        }
        return 0;
    }

    public long getLong(String key) {
        for (String value : values(key)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                // not a whole number: the next source is read
            }
        }
        return 0;
    }
}
