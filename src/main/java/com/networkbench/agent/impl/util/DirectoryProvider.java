package com.networkbench.agent.impl.util;

import android.content.Context;

import java.io.File;

/**
 * Where the agent keeps its files: the app's cache and files folders.
 */
public class DirectoryProvider {
    private final Context context;

    public DirectoryProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns "" rather than null when the platform gives no cache folder, so callers must check
     * for an empty path.
     */
    public String getCacheDir() {
        File dir = context.getCacheDir();
        return dir == null ? "" : dir.getAbsolutePath();
    }

    /**
     * The files folder follows the same rule: "" instead of null.
     */
    public String getRootDir() {
        File dir = context.getFilesDir();
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
