package com.abc;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

// Opens the files that ship in the app's assets.
public class AssetUtils {

    public static InputStream openAsset(AssetManager assets, String name) throws IOException {
        return assets.open(name);
    }

    /**
     * An alias of openAsset. The caller closes the stream, and a missing asset throws IOException.
     */
    public static InputStream open(AssetManager assets, String name) throws IOException {
        return openAsset(assets, name);
    }
}
