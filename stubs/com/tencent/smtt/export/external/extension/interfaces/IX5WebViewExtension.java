// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension: the X5
// core's own web view, which doesn't exist here; the app only passes it along.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
}
