/*
 * Hosts a WebView that shows either a remote page or an inline HTML string, configured from the
 * arguments that newInstance packs. onCreateView picks the layout, applies the JavaScript, DOM
 * storage, file access and cache settings, and installs two clients. A chrome client can suppress
 * alert(), and a view client drives the host activity's progress dialog and sends some links
 * outside the WebView; after that the content is loaded. The host activity reference is captured
 * in onAttach and cleared in onDetach. The popup flag follows the resume/pause cycle, so alerts
 * show only while the fragment is resumed.
 */
package com.fenletra.netbank.feature.web.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseFragment;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.feature.web.activity.HtmlActivity;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;

@SuppressLint({"SetJavaScriptEnabled"})
public class HtmlFragment extends BaseFragment {

    private static final String ENCODING = "utf-8";
    public static final String EXTRA_ALLOW_JAVASCRIPT = "allowJavascript";
    public static final String EXTRA_HTML = "html";
    public static final String EXTRA_LAUNCH_FIXED_SIZE = "launchFixedSize";
    public static final String EXTRA_LAUNCH_LINKS_EXTERNALLY = "launchLinksExternally";
    public static final String EXTRA_URL = "url";
    private static final String MIME_TYPE = "text/html";

    // Set only when the attaching activity is a BaseMvpActivity; it stays null otherwise and again
    // after onDetach.
    private BaseMvpActivity baseMvpActivity = null;
    private WebView mWebView;
    // True only between onResume and onPause; onJsAlert reads it to decide whether alert() dialogs
    // are shown or cancelled.
    boolean mShowJavaScriptPopUps = false;

    public HtmlFragment() {
        // Required empty public constructor
    }

    // url and html may be null or empty; onCreateView loads url if it is non-empty, else html if
    // it is non-empty, else nothing.
    public static HtmlFragment newInstance(final String url, final String html, final boolean allowJavascript,
                                           final boolean launchLinksExternally, final boolean launchFixedSize) {
        final HtmlFragment fragment = new HtmlFragment();
        final Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        args.putString(EXTRA_HTML, html);
        args.putBoolean(EXTRA_ALLOW_JAVASCRIPT, allowJavascript);
        args.putBoolean(EXTRA_LAUNCH_LINKS_EXTERNALLY, launchLinksExternally);
        args.putBoolean(EXTRA_LAUNCH_FIXED_SIZE, launchFixedSize);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseMvpActivity) {
            baseMvpActivity = (BaseMvpActivity) activity;
        }
    }

    // Not a framework override, so the host must call it. It returns true when the WebView had
    // history and stepped back, meaning the press is consumed; false leaves the back press to the
    // host.
    public boolean onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView;

        // Both layouts must contain a WebView with id webview, because the cast below assumes one.
        final boolean launchFixedSize = getArguments().getBoolean(EXTRA_LAUNCH_FIXED_SIZE);
        if (launchFixedSize) {
            rootView = inflater.inflate(R.layout.fragment_html_centered_fixed_size, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_html, container, false);
        }

        final String url = getArguments().getString(EXTRA_URL);
        final String html = getArguments().getString(EXTRA_HTML);
        final boolean allowJavascript = getArguments().getBoolean(EXTRA_ALLOW_JAVASCRIPT);
        mWebView = (WebView) rootView.findViewById(R.id.webview);
        // JavaScript follows the caller's flag, while DOM storage is always on and file access
        // always off, whatever content is loaded.
        mWebView.getSettings().setJavaScriptEnabled(allowJavascript);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        final WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Cancelling the JsResult and returning true tells the WebView the alert was
                // handled, so the page's script goes on without a dialog; the super path shows the
                // standard dialog.
                if (mShowJavaScriptPopUps) {
                    return super.onJsAlert(view, url, message, result);
                } else {
                    // block alert() JavaScript call.
                    result.cancel();
                    return true;
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                return super.onConsoleMessage(cm);
            }
        };

        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start, including navigations kept inside the WebView, shows the
                // progress dialog when an activity is available.
                if (getBaseMvpActivity() != null) {
                    getBaseMvpActivity().showProgressDialog();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
                // An HtmlActivity host gets the finished URL through its own onPageFinished, and
                // the dialog is not hidden here for it; any other host has its dialog hidden
                // directly.
                if (getBaseMvpActivity() instanceof HtmlActivity) {
                    ((HtmlActivity) getBaseMvpActivity()).onPageFinished(url);
                } else if (getBaseMvpActivity() != null) {
                    getBaseMvpActivity().hideProgressDialog();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // The flag is read from the arguments on each navigation. With it set, an https
                // link goes to openLink and the WebView skips it; without it, the same link falls
                // through to return false and loads in place. tel: and mailto: always become an
                // ACTION_VIEW intent, and true is returned even with no activity, so such links
                // are dropped rather than loaded.
                final boolean launchLinksExternally = getArguments().getBoolean(EXTRA_LAUNCH_LINKS_EXTERNALLY);
                if ((url.startsWith("http://") || url.startsWith("https://")) && launchLinksExternally) {
                    if (getBaseMvpActivity() != null) {
                        getBaseMvpActivity().openLink(url);
                    }
                    return true;
                } else if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                    if (getBaseMvpActivity() != null) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getBaseMvpActivity().openExternalApp(intent);
                    }
                    return true;
                }
                return false;
            }
        });


        // url wins when both are non-empty; inline HTML is loaded with null base and history URLs.
        if (url != null && url.length() > 0) {
            InstrumentationCallbacks.loadUrlCalled(mWebView);
            mWebView.loadUrl(url);
        } else if (html != null && html.length() > 0) {
            InstrumentationCallbacks.loadUrlCalled(mWebView);
            mWebView.loadDataWithBaseURL(null, html, MIME_TYPE, ENCODING, null);
        }

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        baseMvpActivity = null;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause so that any alert() arriving while paused is cancelled.
        mShowJavaScriptPopUps = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getActivity().getIntent();
        if (intent.hasExtra("omniturePage")) {
            String extra = intent.getStringExtra("omniturePage");
            // The extra is split on colons and its first two parts are passed in swapped order:
            // for "accounts:summary" the call receives "summary" first and "accounts" second.
            String[] parts = extra.split(":");

            OmnitureAnalyticsUtils.queueTrackPageByName(parts[1], parts[0]);
        }

        mShowJavaScriptPopUps = true;
    }
}
