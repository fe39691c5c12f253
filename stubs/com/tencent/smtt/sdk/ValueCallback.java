// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.sdk.ValueCallback: a value handed back later, as the platform's.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
