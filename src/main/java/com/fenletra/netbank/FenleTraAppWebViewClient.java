/*
 * Subclasses WebViewClient without overriding anything, so it keeps WebViewClient's default
 * behaviour.
 */
package com.fenletra.netbank;

import android.webkit.WebViewClient;

public class FenleTraAppWebViewClient extends WebViewClient {
}
