// Stand-in for the Tencent X5 browser core (TBS), com.tencent.smtt.export.external.interfaces.IX5WebViewBase: what a touch on the page
// hit.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebViewBase {
    class HitTestResult {
        private final int type;
        private final String data;

        public HitTestResult(int type, String data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public String getData() {
            return data;
        }
    }
}
