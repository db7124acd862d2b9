/*
 * Keeps one SdkClient per key, built from the shared context and config. getClient creates a
 * client the first time a key is asked for and returns that same instance on later calls.
 */
package app.cache;

import config.SdkConfig;

import android.content.Context;

import client.SdkClient;

import java.util.HashMap;
import java.util.Map;

public class ClientCache {
    public final Map<String, SdkClient> clients;
    public final Context context;
    public final SdkConfig config;

    public ClientCache(Context context, SdkConfig config) {
        clients = new HashMap<>();

        this.context = context;
        this.config = config;
    }

    public SdkClient createClient(String key) {
        return new SdkClient(context, config, key);
    }

    /**
     * Synchronized so concurrent getClient calls for the same new key build and store only one
     * client.
     */
    public synchronized SdkClient getClient(String key) {
        if (!clients.containsKey(key)) {
            clients.put(key, createClient(key));
        }

        return clients.get(key);
    }
}
