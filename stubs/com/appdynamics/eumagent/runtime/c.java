// Stand-in for the AppDynamics agent SDK (com.appdynamics:appdynamics-runtime), which no registry serves.
// The agent's build step rewrote listener setters and lifecycle/web-view callbacks into calls of this class.
// The setters here only do what the rewritten call did (set the listener); the hooks record nothing.
package com.appdynamics.eumagent.runtime;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

public final class c {
    private c() {}

    /** Stands for {@code view.setOnClickListener(listener)}. */
    public static void C(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Stands for {@code view.setOnFocusChangeListener(listener)}. */
    public static void D(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    /** Stands for {@code adapterView.setOnItemClickListener(listener)}. */
    public static void F(AdapterView<?> adapterView, AdapterView.OnItemClickListener listener) {
        adapterView.setOnItemClickListener(listener);
    }

    // Activity hooks: dispatchTouchEvent, onConfigurationChanged, onCreate, onDestroy, onPause, onRestart, onResume, onStart, onStop.
    public static void a(Object activity, MotionEvent event) {}
    public static void f(Object activity, Configuration configuration) {}
    public static void g(Object activity, Bundle savedInstanceState) {}
    public static void h(Object activity) {}
    public static void j(Object activity) {}
    public static void l(Object activity) {}
    public static void m(Object activity) {}
    public static void o(Object activity) {}
    public static void r(Object activity) {}

    // Fragment hooks: onPause, onResume, onStart, onStop.
    public static void k(Object fragment) {}
    public static void n(Object fragment) {}
    public static void q(Object fragment) {}
    public static void t(Object fragment) {}

    // Web view hooks: before loadUrl, WebViewClient.onPageFinished, before postUrl.
    public static void d(WebView webView) {}
    public static void i(Object webViewClient, WebView webView, String url) {}
    public static void u(WebView webView) {}
}
