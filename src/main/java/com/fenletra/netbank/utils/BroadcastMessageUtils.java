package com.fenletra.netbank.utils;

import androidx.webkit.WebViewFeature;
import androidx.webkit.WebSettingsCompat;

import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BroadcastMessageUtils {
    /**
     * Callbacks the host screen supplies for button taps that are not opened as a deep link
     * directly; triggerPayNow receives the raw sso-url value, and triggerLogonEvent is only ever
     * given null here.
     */
    public interface BroadcastDialogListener {
        void triggerLogonEvent(String[] urlArguments);

        void triggerPayNow(String payLoad);
    }

    /**
     * May be null; every call site checks it, so a null listener just skips those actions.
     */
    private BroadcastDialogListener mBroadcastDialogListener;

    public BroadcastMessageUtils(BroadcastDialogListener broadcastDialogListener) {
        mBroadcastDialogListener = broadcastDialogListener;
    }

    /**
     * Parsing the string 'broadcastMessage' to obtain the omniture tracking key
     * returning the key inclusive of its value
     */
    public String getBroadcastMessageOmnitureFlag(String broadcastMessage) {
        // Non-greedy match per HTML comment; without DOTALL, a comment spanning lines is not
        // found. Returns the first comment containing tracking-key=, trimmed, so "<!--
        // tracking-key=promo-a -->" gives "tracking-key=promo-a"; any text before the key in that
        // comment stays in the result. Returns null when none match.
        Pattern comment = Pattern.compile("<!--(.*?)-->");
        Matcher m = comment.matcher(broadcastMessage);
        while (m.find()) {
            if (m.group(1).contains("tracking-key=")) {
                return m.group(1).trim();
            }
        }
        return null;
    }

    /**
     * Parsing the string 'broadcastMessage' to obtain the CTA action URL
     * returning the URL as a Uri
     */
    public Uri getSsoUrl(String broadcastMessage) {
        Uri uri = null;
        if (!StringUtils.isEmpty(broadcastMessage)) {
            Pattern comment = Pattern.compile("(http|https)://(.*?)\"");
            Matcher matcher = comment.matcher(broadcastMessage);
            while (matcher.find()) {
                String urlReplace = matcher.group();
                if (urlReplace.contains("sso-url") && (urlReplace.contains("netbank://") || urlReplace.contains("cba.fenletra.phone://"))) {
                    uri = Uri.parse(urlReplace.replace("\"", ""));
                    break;
                }
            }
        }
        return uri;
    }

    public void showBroadcastMessageDialog(BaseMvpActivity activity, List<String> broadcastMessages) {
        if (broadcastMessages.isEmpty()) {
            return;
        }
        // Only the first message is shown now, and only it is scanned for the action URL; the rest
        // are shown later by the button handler.
        final String broadcastMessage = broadcastMessages.get(0);

        // Resource ids reused as keys into the config's object store: the layout id keys the
        // dialog, the button id the click count and the web view id the WebView.
        final int broadcastMessagesDialogViewKey = R.layout.dialog_broadcast_message;
        final int clickCountKey = R.id.dialog_button2;
        final int webViewKey = R.id.web_view;

        CommonDialog.Config broadcastMessageConfig = new CommonDialog.Config(false);
        final Uri ssoUrl = getSsoUrl(broadcastMessage);
        broadcastMessageConfig.setCustomView(R.layout.dialog_broadcast_message, new CommonDialog.OnInflateListener() {
            @Override
            public void onCustomViewInflate(CommonDialog dialog, View view) {
                WebView webView = view.findViewById(R.id.web_view);
                // getQueryParameter decodes the value, so ok-btn-txt=Got%20it labels the button
                // "Got it".
                if (ssoUrl != null && ssoUrl.getQueryParameter("ok-btn-txt") != null) {
                    Button okButton = view.findViewById(R.id.dialog_button2);
                    okButton.setText(ssoUrl.getQueryParameter("ok-btn-txt"));
                }

                // Masks uiMode down to its night bits so the comparison ignores other mode flags;
                // force dark is only touched when the WebView supports it, otherwise the page
                // keeps its own colours.
                int nightModeFlags = activity.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                        WebSettingsCompat.setForceDark(webView.getSettings(), WebSettings.FORCE_DARK_ON);
                    } else {
                        WebSettingsCompat.setForceDark(webView.getSettings(), WebSettings.FORCE_DARK_OFF);
                    }
                }
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String urlClicked) {
                        // Add link click event to Omniture with page name broadcast-message
                        OmnitureAnalyticsUtils.queueTrackPageInteraction("", "broadcast-message", String.format("link %s", urlClicked));

                        Uri uri = Uri.parse(urlClicked);
                        if (isUriSsoDeepLink(uri)) {
                            if (uri.getQueryParameter("tracking-key") != null) {
                                OmnitureAnalyticsUtils.queueTrackPageInteraction("", "broadcast-message",
                                        uri.getQueryParameter("tracking-key"));
                            }

                            dialog.dismiss();
                            DeepLinkHelper.Companion.build(activity, 0).openDeepLink(uri.getQueryParameter("sso-url"));
                        } else {
                            DeepLinkHelper.Companion.build(activity).openDeepLink(urlClicked);
                        }
                        return true;
                    }
                });

                // Redraw the web view whenever its layout changes
                webView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        view.postInvalidate();
                    }
                });

                // Stored so the button handler can load later messages into the same WebView.
                broadcastMessageConfig.setObject(webViewKey, webView);

                String omnitureFlag = getBroadcastMessageOmnitureFlag(broadcastMessage);
                if (omnitureFlag != null) {
                    // Uses the text after the first '=' as the page name, so
                    // "tracking-key=promo-a" tracks page "promo-a"; messages without the key fall
                    // back to fixed names.
                    OmnitureAnalyticsUtils.queueTrackPageByName(omnitureFlag.split("=", -1)[1], "broadcast-message");
                } else {
                    OmnitureAnalyticsUtils.queueTrackPageByName("broadcast-message", "registered-dashboard");
                }

                // AppDynamics web view instrumentation
                c.d(webView);
                // Null base URL and history URL, so the message HTML is rendered as given.
                webView.loadDataWithBaseURL(null, broadcastMessage, "text/html", "utf-8", null);
                // Index of the next message to show; it is set only after the first message loads,
                // so a tap before inflation sees null and just dismisses.
                broadcastMessageConfig.setObject(clickCountKey, 1);
            }
        }).setViewClickListener(R.id.dialog_button2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * Add click event to Omniture with page name broadcast-message
                 */
                String buttonName = "";
                // Tracking name is the button label with spaces turned to hyphens: "Got%20it"
                // decodes to "Got it" and is tracked as "Got-it"; with no label it is "ok".
                if (ssoUrl != null && ssoUrl.getQueryParameter("ok-btn-txt") != null) {
                    buttonName = ssoUrl.getQueryParameter("ok-btn-txt");
                    buttonName = buttonName.replaceAll("%20", "-").replaceAll(" ", "-");
                } else {
                    buttonName = "ok";
                }
                OmnitureAnalyticsUtils.queueTrackPageInteraction("", "broadcast-message", buttonName);

                // Reads back the shared state. With three messages, inflation shows index 0 and
                // stores 1; the next taps load index 1 then 2, raising the count to 3, and the
                // fourth tap dismisses since 3 is not below the size.
                WebView webView = (WebView) broadcastMessageConfig.getObject(webViewKey);
                Integer clickCount = (Integer) broadcastMessageConfig.getObject(clickCountKey);
                CommonDialog dialogView = (CommonDialog) broadcastMessageConfig.getObject(broadcastMessagesDialogViewKey);
                if (dialogView != null) {
                    if (clickCount == null) {
                        dialogView.dismiss();

                    } else if (clickCount < broadcastMessages.size()) {
                        String message = broadcastMessages.get(clickCount);
                        c.d(webView);
                        webView.loadDataWithBaseURL(null, message, "text/html", "utf-8", null);
                        clickCount = clickCount + 1;
                        broadcastMessageConfig.setObject(clickCountKey, clickCount);

                    } else {
                        dialogView.dismiss();
                    }
                }

                // When an action URL was found, the first tap closes the dialog, so further
                // messages are not paged through in that case.
                if (ssoUrl != null) {
                    dialogView.dismiss();
                }
                if (ssoUrl != null && isUriSsoDeepLink(ssoUrl)) {
                    DeepLinkHelper.Companion.build(activity, 0).openDeepLink(ssoUrl.getQueryParameter("sso-url"));
                } else if (ssoUrl != null) {
                    if (isUriFinancialAssistanceServicesDeepLink(ssoUrl)) {
                        if (mBroadcastDialogListener != null) {
                            mBroadcastDialogListener
                                    .triggerPayNow(
                                            ssoUrl.getQueryParameter("sso-url"));
                        }
                    } else {
                        if (mBroadcastDialogListener != null) {
                            mBroadcastDialogListener
                                    .triggerLogonEvent(null);
                        }
                    }
                } else {
                    if (mBroadcastDialogListener != null) {
                        mBroadcastDialogListener
                                .triggerLogonEvent(null);
                    }
                }
            }
        }, false);

        CommonDialog dialogView = CommonDialog.create(broadcastMessageConfig);
        // Stored before show so the button handler can find the dialog; if it were absent,
        // dialogView would be null and paging would be skipped.
        broadcastMessageConfig.setObject(broadcastMessagesDialogViewKey, dialogView);
        dialogView.show(activity, "broadcastMessagesDialog", true);
    }

    private boolean isUriSsoDeepLink(Uri uri) {
        String ssoUrlString = uri.getQueryParameter("sso-url");
        return (ssoUrlString != null && ssoUrlString.startsWith("netbank://"));
    }

    /**
     * Substring check, so accounts/arrears anywhere in the sso-url value matches.
     */
    private boolean isUriFinancialAssistanceServicesDeepLink(Uri uri) {
        String ssoUrlString = uri.getQueryParameter("sso-url");
        return (ssoUrlString != null && ssoUrlString.contains("accounts/arrears"));
    }
}
