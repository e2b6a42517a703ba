/*
 * Bridges a web app running in a WebView and the native HelixApp API in both directions. Page
 * script calls sendMessageToNative with a URL-like string, and its host part picks a native
 * function. Two script round trips then fetch the last request id and the last request's JSON, and
 * the switch in executeNativeActionFromURL hands the parsed payload and appInstanceId to
 * mHelixAppApi. Native-to-page traffic goes through sendNativeEventWithEventName and
 * sendNativeResponseWithRequestID, which queue setTimeout snippets and load them as javascript:
 * URLs on the main thread. The two listener fields link each script callback to the step waiting
 * for it, so the id fetch has to come before the payload fetch.
 */
package com.fenletra.helix.app;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.appdynamics.eumagent.runtime.c;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DeviceIntegrationLayer {

    private static final String SECURITY_SET_NEW_TOKEN = "helix.app.newtoken.set";
    private static final String SECURITY_REFRESH_CONTAINER_TOKEN = "helix.app.containersessiontoken.refresh";
    private static final String SECURITY_REFRESH_APP_TOKEN = "helix.app.appsessiontoken.refresh";

    private static final String SECURITY_SET_APPSESSION_HORIZON = "helix.app.security.appsession.set";

    private static final String SECURITY_SIGNOUT = "helix.app.signout";

    /**
     * Unlike every other name here, this one is upper case, and matching in availableFunctions is
     * case-sensitive, so the host must arrive in exactly this form.
     */
    private static final String APP_CONNECT = "HELIX.APP.CONNECT";
    private static final String UPDATE_PAGE_INFO = "helix.app.container.updatepageinfo";
    private static final String LAUNCH_DATA_GET = "helix.app.launchdata.get";

    private static final String APP_READY = "helix.app.ready";
    private static final String APP_LAUNCH = "helix.app.launch";
    private static final String APP_CLOSED = "helix.app.closed";
    private static final String APP_CLOSING = "helix.app.closing";
    private static final String CONTEXT_UPDATE = "helix.app.context.update";
    private static final String APP_DATA_INVALIDATE = "helix.app.data.invalidate";

    private static final String SECURITY_APP_SESSION_TERMINATE = "helix.app.security.session.terminated";
    private static final String SECURITY_KEEP_ALIVE = "helix.app.security.keepAlive";
    private static final String HIDE_WAIT_INDICATOR = "helix.app.container.hidewaitindicator";
    private static final String SHOW_CONTAINER_MESSAGE = "helix.app.container.showmessage";

    private static final String STEPUP = "helix.app.stepup";

    private static final String APP_SERVICE_REQUEST = "helix.app.appservice.request";
    private static final String APP_SERVICE_RESPONSE = "helix.app.appservice.response";

    private static final String RESIZE_REQUEST = "helix.app.resize.request";

    /**
     * Key under which sendNativeResponseWithRequestID nests the appInstanceId object in the JSON
     * response it sends to the page.
     */
    private static final String DIL_GLOBAL_RESPONSE_KEY_DATA = "data";
    private static final String DIL_JAVASCRIPT_CLASS_NAME = "DeviceIntegrationLayer";
    private static final String DIL_JAVASCRIPT_FUNCTION_SEND_NATIVE_RESPONSE = "sendNativeResponse";
    private static final String DIL_JAVASCRIPT_FUNCTION_FIRE_EVENT = "fireEvent";
    /**
     * Includes the parentheses because it is spliced into script as a call expression, giving
     * DeviceIntegrationLayer.getLastRequest().
     */
    private static final String DIL_JAVASCRIPT_FUNCTION_GET_LAST_REQUEST = "getLastRequest()";
    private static final String DIL_JAVASCRIPT_BOOLEAN_TRUE = "true";

    private final WebView mWebView;
    private final HelixApp mHelixAppApi;

    /**
     * Set by getDictionaryParametersFromWebView and read when notifyLastRequestResult fires; each
     * new request replaces it, so only the most recently registered listener receives the next
     * result.
     */
    private WebViewDictionaryParametersListener dictionaryParametersListener;
    /**
     * Set by getLastRequestIdFromWebView and read when notifyLastRequestId fires; it is replaced
     * on every request in the same way.
     */
    private WebViewLastRequestIdListener lastRequestIdListener;

    /**
     * Whitelist of host names that reach the dispatch switch. A listed name with no matching case
     * still completes both round trips and then does nothing further.
     */
    private final List<String> availableFunctions = Arrays.asList(APP_CONNECT, UPDATE_PAGE_INFO, LAUNCH_DATA_GET,
            APP_READY, SECURITY_SET_NEW_TOKEN, SECURITY_REFRESH_APP_TOKEN, APP_LAUNCH, APP_CLOSED, APP_CLOSING,
            HIDE_WAIT_INDICATOR, SECURITY_REFRESH_CONTAINER_TOKEN, APP_SERVICE_REQUEST, APP_SERVICE_RESPONSE,
            SECURITY_APP_SESSION_TERMINATE, SHOW_CONTAINER_MESSAGE, CONTEXT_UPDATE, APP_DATA_INVALIDATE,
            SECURITY_SET_APPSESSION_HORIZON, SECURITY_SIGNOUT, STEPUP, SECURITY_KEEP_ALIVE, RESIZE_REQUEST);

    /**
     * FIFO of script snippets waiting to be loaded; processEventQueue empties it right after each
     * add.
     */
    private final List<String> eventQueue = new ArrayList<>();

    /**
     * Bound to the main looper so callbacks from script, which arrive off the UI thread, are moved
     * onto the thread where the WebView and listeners are used.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @SuppressLint("SetJavaScriptEnabled")
    public DeviceIntegrationLayer(WebView webView, HelixApp helixAppApi) {
        mWebView = webView;
        mHelixAppApi = helixAppApi;

        WebSettings webSettings = webView.getSettings();
        // Script must be enabled for the injected javascript: URLs and the interface callbacks to
        // run at all.
        webSettings.setJavaScriptEnabled(true);
        // This name must match the object the injected snippets call back through, such as
        // HelixJavascriptInterface.notifyLastRequestResult.
        webView.addJavascriptInterface(this, "HelixJavascriptInterface");
    }

    /**
     * Second round trip: stores the listener, then has the page evaluate its last request and pass
     * the result back as a string through notifyLastRequestResult.
     */
    private void getDictionaryParametersFromWebView(WebViewDictionaryParametersListener dictionaryParamsListener) {
        this.dictionaryParametersListener = dictionaryParamsListener;

        // The snippet runs after a zero-delay setTimeout and calls
        // DeviceIntegrationLayer.getLastRequest() on the page. Locale.ENGLISH keeps the %d
        // formatting of the delay locale-independent.
        String jsString = String.format(Locale.ENGLISH,
                "javascript:setTimeout( function() { var lastRequestResult = %s; HelixJavascriptInterface.notifyLastRequestResult(lastRequestResult); }, %d)",
                String.format("%s.%s", DIL_JAVASCRIPT_CLASS_NAME, DIL_JAVASCRIPT_FUNCTION_GET_LAST_REQUEST),
                0);

        c.d(mWebView);
        mWebView.loadUrl(jsString);
    }

    // Returns the part between "//" (if present) and the next '/', which names the native function.
    private String getHostFromUrl(String url) {

        int schemeLength = 0;

        final String scheme = "//";

        int schemeStart = url.indexOf(scheme);

        if (schemeStart != -1) {
            schemeLength = schemeStart + scheme.length();
        }

        // The search starts after the "//" so the slashes of that prefix are not mistaken for the
        // end of the host.
        int hostEnd = url.indexOf('/', schemeLength);

        if (hostEnd < 0) {
            hostEnd = url.length();
        }

        return url.substring(schemeLength, hostEnd);
    }

    /**
     * First round trip: stores the listener and has the page hand back
     * DeviceIntegrationLayer.getLastRequestId() through notifyLastRequestId.
     */
    private void getLastRequestIdFromWebView(WebViewLastRequestIdListener lastRequestIdListener) {
        this.lastRequestIdListener = lastRequestIdListener;
        c.d(mWebView);
        mWebView.loadUrl("javascript:(function() { HelixJavascriptInterface.notifyLastRequestId("
                + DIL_JAVASCRIPT_CLASS_NAME + ".getLastRequestId());})()");
    }

    /**
     * Removes entries from the front so snippets load in the order they were queued. Each one is
     * posted to the main looper rather than loaded inline; if mWebView is null, entries are still
     * removed but never loaded.
     */
    private void processEventQueue() {
        while (eventQueue.size() > 0) {
            final String event = eventQueue.remove(0);

            if (mWebView != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        c.d(mWebView);
                        mWebView.loadUrl("javascript:" + event);
                    }
                });
            }
        }
    }

    /**
     * Null or empty input returns at once. Otherwise the host is taken as the function name and
     * the id fetch is chained into the payload fetch, so dispatch happens only after the page has
     * answered twice.
     */
    void executeNativeActionFromURL(final String url) throws Exception {

        if (url == null || url.length() == 0) {
            return;
        }

        final String nativeFunction = getHostFromUrl(url);

        // Exact, case-sensitive match against the whitelist; a mismatch takes the else branch,
        // which only logs.
        if (availableFunctions.contains(nativeFunction)) {

            getLastRequestIdFromWebView(new WebViewLastRequestIdListener() {
                @Override
                public void notifyLastRequestId(String lastRequestId) {
                    // The request id is captured here so the appConnect case can use it later
                    // inside the nested listener.
                    Timber.d(lastRequestId);
                    getDictionaryParametersFromWebView(new WebViewDictionaryParametersListener() {
                        @Override
                        public void notifyDictionaryParameters(JSONObject json) {
                            Timber.d(json.toString());

                            try {
                                // A missing or non-object payload becomes an empty object, so the
                                // handlers below never receive null from this point.
                                JSONObject payload = json.optJSONObject("payload");
                                if (payload == null) {
                                    payload = new JSONObject();
                                }

                                // optString yields an empty string when appInstanceId is absent.
                                String appInstanceId = json.optString("appInstanceId");

                                switch (nativeFunction) {
                                    case APP_CONNECT:
                                        appConnect(lastRequestId);
                                        break;
                                    case UPDATE_PAGE_INFO:
                                        updatePageInfo(payload, appInstanceId);
                                        break;
                                    case LAUNCH_DATA_GET:
                                        launchDataGet(appInstanceId);
                                        break;
                                    case APP_READY:
                                        appReady(appInstanceId);
                                        break;
                                    case SECURITY_SET_NEW_TOKEN:
                                        setNewToken(payload);
                                        break;
                                    case APP_LAUNCH:
                                        appLaunch(payload, appInstanceId);
                                        break;
                                    case APP_CLOSED:
                                        appClosed(appInstanceId);
                                        break;
                                    case APP_CLOSING:
                                        appClosing(payload, appInstanceId);
                                        break;
                                    case CONTEXT_UPDATE:
                                        updateContext(payload, appInstanceId);
                                        break;
                                    case APP_DATA_INVALIDATE:
                                        dataInvalidate(payload, appInstanceId);
                                        break;
                                    case HIDE_WAIT_INDICATOR:
                                        hideWaitIndicator(payload, appInstanceId);
                                        break;
                                    case APP_SERVICE_REQUEST:
                                        appServiceRequest(payload, appInstanceId);
                                        break;
                                    case APP_SERVICE_RESPONSE:
                                        appServiceResponse(payload);
                                        break;
                                    case SECURITY_APP_SESSION_TERMINATE:
                                        securityAppSessionTerminated(appInstanceId);
                                        break;
                                    case SHOW_CONTAINER_MESSAGE:
                                        showContainerMessage(payload, appInstanceId);
                                        break;
                                    case SECURITY_SIGNOUT:
                                        signOut();
                                        break;
                                    case STEPUP:
                                        stepUp(appInstanceId);
                                        break;
                                }
                            } catch (JSONException e) {
                                Timber.e(e);
                            }
                        }
                    });
                }
            });

        } else {

            // Unknown names still go through both round trips, so the page's last request is
            // fetched and marked received, but the result is only logged.
            getLastRequestIdFromWebView(new WebViewLastRequestIdListener() {
                @Override
                public void notifyLastRequestId(String lastRequestId) {
                    Timber.d(lastRequestId);
                    getDictionaryParametersFromWebView(new WebViewDictionaryParametersListener() {
                        @Override
                        public void notifyDictionaryParameters(JSONObject json) {
                            Timber.d(json.toString());
                        }
                    });
                }
            });
        }
    }

    @JavascriptInterface
    public void notifyLastRequestId(final String lastRequestId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Timber.d(lastRequestId);

                if (lastRequestIdListener != null) {
                    lastRequestIdListener.notifyLastRequestId(lastRequestId);
                }
            }
        });
    }

    @JavascriptInterface
    public void notifyLastRequestResult(final String lastRequestResult) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                c.d(mWebView);
                mWebView.loadUrl("javascript:DeviceIntegrationLayer.markLastRequestReceived()");

                JSONObject payload = new JSONObject();
                try {
                    // If the text does not parse, the warning is logged and the listener gets the
                    // empty object created above instead.
                    payload = new JSONObject(lastRequestResult);
                } catch (JSONException e) {
                    Timber.w("Unable to parse json result: %s", e.getMessage());
                }

                if (dictionaryParametersListener != null) {
                    dictionaryParametersListener.notifyDictionaryParameters(payload);
                }
            }
        });
    }

    @JavascriptInterface
    public void sendMessageToNative(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Timber.d("-> %s", message);
                try {
                    executeNativeActionFromURL(message);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
    }

    /**
     * The message is placed into the script without quoting, so it must already be a valid script
     * value such as JSON object text. A null or empty message fires onContainerMessage with no
     * argument.
     */
    void sendNativeEventWithEventName(String message) {

        int minimumBrowserDelay = 0;

        String jsString;
        if (message != null && message.length() > 0) {
            jsString = String.format(Locale.ENGLISH, "setTimeout( function() { %s.%s(\"%s\", %s); }, %d)",
                    DIL_JAVASCRIPT_CLASS_NAME,
                    DIL_JAVASCRIPT_FUNCTION_FIRE_EVENT,
                    "onContainerMessage",
                    message,
                    minimumBrowserDelay);
        } else {
            jsString = String.format(Locale.ENGLISH, "setTimeout( function() { %s.%s(\"%s\"); }, %d)",
                    DIL_JAVASCRIPT_CLASS_NAME,
                    DIL_JAVASCRIPT_FUNCTION_FIRE_EVENT,
                    "onContainerMessage",
                    minimumBrowserDelay);
        }

        Timber.d("JavaScript Event %s", jsString);

        eventQueue.add(jsString);
        processEventQueue();
    }

    /**
     * Example: requestId "42" and appInstanceId "abc" produce sendNativeResponse("42",
     * {"data":{"appInstanceId":"abc"}}, true). A null appInstanceId is skipped by putOpt, giving
     * {"data":{}}.
     */
    void sendNativeResponseWithRequestID(String requestId, String appInstanceId) throws JSONException {

        String response = new JSONObject().put(DIL_GLOBAL_RESPONSE_KEY_DATA, new JSONObject().putOpt("appInstanceId", appInstanceId)).toString();

        Timber.d("Send native response: %s", response);

        // JSONObject.quote turns the id into a script string literal. String.valueOf turns a null
        // id into the text "null", which is then quoted.
        String jsString = String.format("setTimeout( function() { %s.%s(%s, %s, %s);}, 0)",
                DIL_JAVASCRIPT_CLASS_NAME,
                DIL_JAVASCRIPT_FUNCTION_SEND_NATIVE_RESPONSE,
                JSONObject.quote(String.valueOf(requestId)),
                response,
                DIL_JAVASCRIPT_BOOLEAN_TRUE);

        Timber.d("JavaScript Response %s %s", mWebView.toString(), jsString);

        eventQueue.add(jsString);
        processEventQueue();
    }

    private void appConnect(String requestId) throws JSONException {
        // The string returned by webAppConnect is sent back in the appInstanceId slot of the
        // response, keyed to the page's last request id.
        String returnUrl = mHelixAppApi.webAppConnect(this);

        sendNativeResponseWithRequestID(requestId, returnUrl);
    }

    private void updatePageInfo(JSONObject payload, String appInstanceId) {
        mHelixAppApi.webAppUpdatePageInfo(payload, appInstanceId);
    }

    private void launchDataGet(String appInstanceId) throws JSONException {
        mHelixAppApi.publishLaunchData(appInstanceId);
    }

    private void appReady(String appInstanceId) {
        mHelixAppApi.webAppReady(appInstanceId);
    }

    private void setNewToken(JSONObject payload) {
        mHelixAppApi.webAppSetNewToken(payload);
    }

    /**
     * getString makes endPointId mandatory and throws when it is absent; the other fields are
     * optional. launchMode is passed through as a raw object, and the caller's appInstanceId is
     * used as the template instance.
     */
    private void appLaunch(JSONObject payload, String templateInstanceId) throws JSONException {

        String endPointId = payload.getString("endPointId");

        String navRequestId = payload.optString("navRequestId");

        Object omittablePopUp = payload.opt("launchMode");

        JSONObject params = payload.optJSONObject("params");

        mHelixAppApi.launchApp(null, templateInstanceId, endPointId, navRequestId, omittablePopUp, params);
    }

    private void appClosed(final String appInstanceId) {
        mHelixAppApi.appClosed(appInstanceId);
    }

    private void appClosing(final JSONObject payload, final String appInstanceId) {
        mHelixAppApi.appClosing(appInstanceId, payload.optJSONObject("returnValue"));
    }

    private void updateContext(JSONObject payload, String appInstanceId) throws JSONException {
        mHelixAppApi.webAppUpdateContext(payload, appInstanceId);
    }

    private void dataInvalidate(JSONObject payload, String appInstanceId) {
        mHelixAppApi.webAppDataInvalidate(payload, appInstanceId);
    }

    private void showContainerMessage(final JSONObject message, String appInstanceId) {
        mHelixAppApi.webAppshowContainerMessage(message, appInstanceId);
    }


    private void hideWaitIndicator(JSONObject payload, String appInstanceId) {
        mHelixAppApi.webAppHideWaitIndicator(payload, appInstanceId);
    }

    /**
     * The caller's appInstanceId is passed in as the request id and comes first in the API call.
     */
    private void appServiceRequest(JSONObject payload, String apiRequestId) throws JSONException {
        mHelixAppApi.webAppServiceRequest(apiRequestId, payload);
    }

    /**
     * Either object may be null when the payload lacks "request" or "response".
     */
    private void appServiceResponse(JSONObject payload) throws JSONException {

        mHelixAppApi.publishAppServiceResponse(payload.optJSONObject("request"), payload.optJSONObject("response"));
    }

    private void securityAppSessionTerminated(String appInstanceId) {
        mHelixAppApi.webAppSessionTerminated(appInstanceId);
    }

    private void signOut() {
        mHelixAppApi.webAppSecuritySignout();
    }

    private void stepUp(String appInstanceId) {
        mHelixAppApi.webAppStepUp(appInstanceId);
    }

    /**
     * Receives the parsed last-request JSON; it is stored in dictionaryParametersListener until
     * the page calls back.
     */
    private interface WebViewDictionaryParametersListener {
        void notifyDictionaryParameters(JSONObject json);
    }

    /**
     * Receives the page's last request id; it is stored in lastRequestIdListener until the page
     * calls back.
     */
    private interface WebViewLastRequestIdListener {
        void notifyLastRequestId(String lastRequestId);
    }

}
