// Stand-in for the AppDynamics agent SDK (com.appdynamics:appdynamics-runtime), which no registry serves.
// Named form of the rewritten calls: the setter sets the listener; the hooks record nothing.
package com.appdynamics.eumagent.runtime;

import android.view.View;
import android.webkit.WebView;

public final class InstrumentationCallbacks {
    private InstrumentationCallbacks() {}

    /** Stands for {@code view.setOnClickListener(listener)}. */
    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void loadUrlCalled(WebView webView) {}

    public static void onPageFinishedCalled(Object webViewClient, WebView webView, String url) {}

    public static void onStartCalled(Object fragment) {}

    public static void onStopCalled(Object fragment) {}
}
