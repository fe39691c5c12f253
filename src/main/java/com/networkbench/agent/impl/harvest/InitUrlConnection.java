package com.networkbench.agent.impl.harvest;

import android.app.Application;
import android.os.Build;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The connection of the log upload: POST to the log host and path, with the agent's user header.
 */
public class InitUrlConnection {
    private final String host;
    private final String userHeaderValue;
    private final String path;

    public InitUrlConnection(String host, String userHeaderValue, String path) {
        this.host = host;
        this.userHeaderValue = userHeaderValue;
        this.path = path;
    }

    /** "1" in the app's main process, "0" in its other processes. */
    public static String isMainProcess() {
        // Application.getProcessName() exists only from API 28; older devices always report "1".
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            // A name with a colon marks a secondary process, e.g. "app:push" gives "0".
            return name != null && name.contains(":") ? "0" : "1";
        }
        return "1";
    }

    public HttpURLConnection configureConnectionForLogTrack(String query) throws IOException {
        String scheme = host != null && host.startsWith("http") ? "" : "https://";
        // The query is appended right after the path, so it must carry its own "?".
        HttpURLConnection connection = (HttpURLConnection) new URL(scheme + host + path + (query == null ? "" : query)).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        if (userHeaderValue != null) {
            connection.setRequestProperty("User-Agent", userHeaderValue);
        }
        return connection;
    }
}
