package com.fenletra.helix.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fenletra.helix.Authentication;
import com.fenletra.helix.Helix;
import com.fenletra.helix.exception.HelixException;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Helix App management class. Handles navigation and messaging API to and from Helix apps.
 * <p>
 * Helix apps can either be native components or web based data. Web apps are loaded into the Helix web container and
 * talk to it through a {@link DeviceIntegrationLayer}. To load a native component, an Activity class implementing
 * {@link AppInstanceListener} must be registered for the specific Helix interface in the interface to class map
 * passed to the constructor.
 */
public class HelixApp implements HelixBinding {

    /**
     * Helix UI mode that represents a modal mode.
     */
    public static final String LAUNCH_MODE_MODAL = "modal";
    /**
     * Parameter key for the "resolvesTo" property for the interface.
     */
    public static final String PAYLOAD_RESOLVES_TO = "resolvesTo";

    private static final String BROADCAST = "*";

    /*
     * Event topics.
     */

    private static final String HELIX_CONTAINER_APP_CLOSE = "helix.container.app.close";
    private static final String HELIX_CONTAINER_APP_CLOSE_RESPONSE = "helix.container.appclose.response";
    private static final String HELIX_CONTAINER_APP_SERVICE_REQUEST = "helix.container.appservice.request";
    private static final String HELIX_CONTAINER_APP_SERVICE_RESPONSE = "helix.container.appservice.response";
    private static final String HELIX_CONTAINER_CONTAINER_MESSAGE_RESPONSE = "helix.container.containermessage.response";
    private static final String HELIX_CONTAINER_DEVICE = "helix.container.event.device";
    private static final String HELIX_CONTAINER_LAUNCH_DATA_SET = "helix.container.launchdata.set";
    private static final String HELIX_CONTAINER_REFRESH = "helix.container.command.refresh";
    private static final String HELIX_CONTAINER_SECURITY_KEEP_ALIVE = "helix.container.security.keepAlive";
    private static final String HELIX_CONTAINER_SET_CONTEXT = "helix.container.context.set";
    private static final String HELIX_CONTAINER_SECURITY_CONTEXT_CHANGED = "helix.container.securityUserContext.changed";

    /*
     * Manifest interface types.
     */

    private static final String MANIFEST_UIINVOKE_HELIX_BUS = "HELIX_BUS";

    /*
     * Payload keys.
     */

    private static final String PAYLOAD_APP_INSTANCE_ID = "appInstanceId";
    private static final String PAYLOAD_AUTH_TOKEN = "authToken";
    private static final String PAYLOAD_BASE = "payload";
    private static final String PAYLOAD_CONTEXT = "context";
    private static final String PAYLOAD_ID = "id";
    private static final String PAYLOAD_INTERFACE_ID = "interfaceId";
    private static final String PAYLOAD_INTERFACE_VERSION = "interfaceVersion";
    private static final String PAYLOAD_LAUNCH_INTERFACE = "launchInterface";
    private static final String PAYLOAD_MESSAGE = "message";
    private static final String PAYLOAD_OPERATION = "operation";
    private static final String PAYLOAD_OPERATION_CLOSINGAPP = "closingApp";
    private static final String PAYLOAD_PARAMS = "params";
    private static final String PAYLOAD_REQUEST = "request";
    private static final String PAYLOAD_REQUEST_ID = "requestId";
    private static final String PAYLOAD_SERVICES = "services";
    private static final String PAYLOAD_TOPIC = "topic";
    private static final String PAYLOAD_VERSION = "version";


    AppInstance mContainerAppInstance; // active instance of the container iteself
    private AppInstance mPostAuthAppInstance;
    private final Class<? extends Activity> mWebViewActivity;
    private final HashMap<String, HelixAppCloseListener> appCloseListeners;
    private final HashMap<String, AppServiceRequest> appServiceRequests;
    private final Helix mHelix;
    private final ServiceConfigHelix mHelixConfiguration;
    private final Map<String, Class<?>> mInterfaceToClassMap;
    private final HashMap<String, AppInstance> mActiveAppInstances;
    final List<AppManifest> mAppManifests = new CopyOnWriteArrayList<>();
    private HelixAppListener mHelixAppListener;
    private final AtomicInteger requestId = new AtomicInteger();
    private int mIdCounter = 0;

    /**
     * Creates the HelixApp and registers it as the binding of the given Helix service.
     *
     * @param helix              the Helix service instance
     * @param helixConfiguration the Helix service configuration
     * @param interfaceToClasses a collection of interface urls and mapped Java classes.
     * @param webViewActivity    the Helix WebView activity.
     */
    public HelixApp(final Helix helix,
                    final ServiceConfigHelix helixConfiguration,
                    final Map<String, Class<?>> interfaceToClasses,
                    final Class<? extends Activity> webViewActivity) {
        mHelix = helix;
        mHelixConfiguration = helixConfiguration;
        mWebViewActivity = webViewActivity;
        appCloseListeners = new HashMap<>();
        appServiceRequests = new HashMap<>();
        mActiveAppInstances = new HashMap<>();
        mInterfaceToClassMap = interfaceToClasses;
        mHelix.registerHelixBinding(this);
    }

    /**
     * Creates a new AppInstance for the matching manifest and launches it.
     */
    private void createAppInstance(final Context context,
                                   final AppInstance parentInstance,
                                   final JSONObject resolvesTo,
                                   final String interfaceId,
                                   final String interfaceVersion,
                                   final String colourTheme,
                                   final String publisherId,
                                   final String appId,
                                   final String appVersion) {
        final AppManifest foundAppManifest = findAppManifest(interfaceId, interfaceVersion, publisherId, appId, appVersion);
        if (foundAppManifest != null) {
            AppInstance appInstance = new AppInstance(foundAppManifest);
            if (colourTheme != null && colourTheme.length() > 0) {
                appInstance.setThemeId(colourTheme);
            } else {
                appInstance.setThemeId(mHelixConfiguration.containerTheme());
            }
            // The ID has the form publisher.app_vversion_containerId-counter, for example
            // "pub.wallet_v1.2_c1-7", so two launches of the same app and version still get
            // distinct keys in mActiveAppInstances.
            appInstance.setAppInstanceId(String.format("%s.%s_v%s_%s",
                                                       foundAppManifest.getPublisherId(),
                                                       foundAppManifest.getAppId(),
                                                       foundAppManifest.getVersion(),
                                                       generateId()));
            if (resolvesTo != null) {
                appInstance.setParams(resolvesTo);
            }
            appInstance.setParent(parentInstance);
            String url = null;
            Exposes.UIExpose appExpose = null;
            // find the matching UI expose
            final Exposes appExposes = foundAppManifest.getExposes();
            for (int i = 0, n = appExposes.getExposes().size(); i < n; i++) {
                final Exposes.UIExpose uiExpose = appExposes.uiExposes.get(i);
                final boolean interfacesMatch = interfaceId != null && interfaceId.equals(uiExpose.interfaceId);
                final boolean interfaceVersionsMatch = interfaceVersion == null ||
                        interfaceVersion.isEmpty() ||
                        interfaceVersion.equals("*") ||
                        interfaceVersion.equals(uiExpose.interfaceVersion);
                if (interfacesMatch && interfaceVersionsMatch) {
                    url = uiExpose.resolvesTo;
                    appInstance.setActiveInterfaceVersion(uiExpose.interfaceVersion);
                    appInstance.setActiveInterfaceId(uiExpose.interfaceId);
                    appExpose = uiExpose;
                    break;
                }
            }
            // The authentication check runs before the instance is registered or launched. The
            // prepared instance is parked in mPostAuthAppInstance and relaunched through
            // launchPostAuthApp once the user has authenticated.
            if (isAuthenticationActionRequired(foundAppManifest, interfaceId)) {
                Timber.d("Authentication Required. Launching auth app...");
                loadAuthApp(appInstance);
                return;
            }
            // Only web interfaces get a URL. It is built from the resolvesTo of the matched UI
            // expose, so a web interface with no matching expose has no URL to extend.
            if (!foundAppManifest.isNative(interfaceId) && url != null) {
                char paramConj;
                //if resolvesTo already has params, append with '&', otherwise append with '?'
                if (url.indexOf("?") >= 0) {
                    paramConj = '&';
                }
                else {
                    paramConj = '?';
                }
                url = String.format("%s%chxtx=2&hxthm=%s&hxenv=%s&cacid=%s&cacvn=%s",
                                    url, paramConj, appInstance.getThemeId(), mHelixConfiguration.environmentId(),
                                    mHelixConfiguration.containerId(), mHelixConfiguration.packageVersion());
                if (appExpose != null) {
                    // For query_string transport, each non-empty top-level param is appended as
                    // &name=value after the container parameters. Empty names and values are
                    // skipped.
                    if ((appExpose.transportType.equalsIgnoreCase("query_string")) && (resolvesTo != null) && (resolvesTo.length() > 0)) {
                        JSONArray names = resolvesTo.names();
                        if (names != null && names.length() > 0) {
                            for (int i = 0; i < names.length(); i++) {
                                final String name = names.optString(i);
                                if (name != null && name.length() > 0) {
                                    String value = resolvesTo.optString(name);
                                    if (value != null && value.length() > 0) {
                                        url = String.format("%s&%s=%s", url, name, value);
                                    }
                                }
                            }
                        }
                    }
                    appInstance.setHttpVerb(appExpose.httpVerb);
                }
                appInstance.setUrlString(url);
            }

            // The instance is registered before the interface check below. An instance whose
            // interface did not resolve therefore still stays in mActiveAppInstances, even though
            // it is never launched.
            if (!mActiveAppInstances.containsKey(appInstance.getAppInstanceId())) {
                mActiveAppInstances.put(appInstance.getAppInstanceId(), appInstance);
            }
            final String appInstanceActiveInterfaceId = appInstance.getActiveInterfaceId();
            final String appInstanceActiveInterfaceVersion = appInstance.getActiveInterfaceVersion();

            if (appInstanceActiveInterfaceId == null || appInstanceActiveInterfaceId.isEmpty() ||
                    appInstanceActiveInterfaceVersion == null || appInstanceActiveInterfaceVersion.isEmpty()) {
                Timber.d("unable to launch app. interface not resolved.");
                return;
            }
            if (appInstance.isNative()) {
                try {
                    final String nativeModule = foundAppManifest.findNativeModule(appInstance.getActiveInterfaceId(), appInstance.getActiveInterfaceVersion());
                    final Class<?> nativeComponent = mInterfaceToClassMap.get(nativeModule);
                    if (nativeComponent == null) {
                        Timber.d("Unable to launch app. No Java class for interface %s", nativeModule);
                        return;
                    }
                    final Intent intent = new Intent(context, nativeComponent);
                    intent.putExtra(PAYLOAD_APP_INSTANCE_ID, appInstance.getAppInstanceId());

                    if (appInstance.getParams() != null) {
                        // Caller-supplied intentFlags replace all flags on the intent. This
                        // happens before NEW_TASK is added, so a launch from a non-Activity
                        // context still keeps NEW_TASK.
                        int intentFlags = appInstance.getParams().optInt("intentFlags", 0);
                        if (intentFlags != 0) {
                            intent.setFlags(intentFlags);
                        }
                    }
                    // Starting an activity from a non-Activity context, such as the application
                    // context, requires FLAG_ACTIVITY_NEW_TASK.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                } catch (Exception e) {
                    Timber.i(e, "Unable to launch app: %s", e.getMessage());
                }
            } else {
                // Web apps always open in the shared WebView activity. The activity finds its
                // instance through the appInstanceId extra.
                final Intent intent = new Intent(context, mWebViewActivity);
                intent.putExtra(PAYLOAD_APP_INSTANCE_ID, appInstance.getAppInstanceId());
                context.startActivity(intent);
            }
        } else {
            Timber.d("No manifest found for interface %s %s", interfaceId, interfaceVersion);
        }
    }

    private String generateId() {
        // The counter is a plain int, not the AtomicInteger used for navigation IDs, so IDs stay
        // unique only while calls come from one thread. Each call consumes a number, so IDs from
        // createAppInstance and webAppServiceRequest share one sequence.
        return String.format(Locale.ENGLISH, "%s-%d", mHelixConfiguration.containerId(), ++mIdCounter);
    }

    private JSONObject getAppLaunchDataServices(final AppInstance appInstance) throws JSONException {
        final AppManifest manifest = appInstance.getManifest();

        final JSONObject jsonServices = new JSONObject();
        final JSONArray jsonUi = new JSONArray();
        final JSONArray jsonData = new JSONArray();
        final JSONArray jsonApp = new JSONArray();
        final JSONArray jsonContainer = new JSONArray();

        jsonServices.put("ui", jsonUi);
        jsonServices.put("data", jsonData);
        jsonServices.put("app", jsonApp);
        jsonServices.put("container", jsonContainer);

        final Invokes invokes = manifest.getInvokes();

        // UI
        final List<Invokes.UIInvoke> uiInvokes = invokes.uiInvokes;
        if (!uiInvokes.isEmpty()) {
            for (int i = 0; i < uiInvokes.size(); i++) {
                final JSONObject jsonUiBinding = new JSONObject();
                jsonUiBinding.put(PAYLOAD_ID, uiInvokes.get(i).id);
                jsonUi.put(jsonUiBinding);
            }
        }

        // DATA
        final List<Invokes.DataInvoke> dataInvokes = invokes.dataInvokes;
        if (!dataInvokes.isEmpty()) {
            for (int i = 0; i < dataInvokes.size(); i++) {
                // APP bindings
                if (dataInvokes.get(i).type.equalsIgnoreCase(MANIFEST_UIINVOKE_HELIX_BUS)) {
                    final JSONObject jsonAppBinding = new JSONObject();
                    jsonAppBinding.put(PAYLOAD_ID, dataInvokes.get(i).id);
                    jsonApp.put(jsonAppBinding);
                }
                // DATA bindings
                else {
                    final Exposes.Expose expose = resolveExposeFromUid(dataInvokes.get(i).uid);
                    if (expose != null) {
                        final JSONObject jsonDataBinding = new JSONObject();
                        jsonDataBinding.put(PAYLOAD_ID, dataInvokes.get(i).id);
                        jsonDataBinding.put(PAYLOAD_RESOLVES_TO, expose.resolvesTo);
                        jsonData.put(jsonDataBinding);
                    }
                }
            }
        }

        // CONTAINER
        final List<Invokes.ContainerInvoke> containerInvokes = invokes.containerInvokes;
        if (containerInvokes != null && !containerInvokes.isEmpty()) {
            for (int i = 0; i < containerInvokes.size(); i++) {
                final JSONObject jsonContainerBinding = new JSONObject();
                jsonContainerBinding.put(PAYLOAD_ID, containerInvokes.get(i).id);
                jsonContainer.put(jsonContainerBinding);
            }
        }
        return jsonServices;
    }

    /**
     * Splits the version on "." and joins the parts into a single string,
     * e.g. 1.3.19 -> 1319.
     */
    private static StringBuilder getVersionParts(String version) {
        final String[] parts = version.split("\\.");
        final StringBuilder versionParts = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            versionParts.append(parts[i]);
        }
        return versionParts;
    }

    private boolean isAuthenticationActionRequired(AppManifest appManifest, String interfaceId) {
        final Exposes appExposes = appManifest.getExposes();
        for (Exposes.Expose appExpose : appExposes.getExposes()) {
            if (appExpose.interfaceId.equalsIgnoreCase(interfaceId)) {
                return appExpose.authRequired;
            }
        }
        return false;
    }

    private void loadAuthApp(AppInstance appInstance) {
        // Only one deferred launch is held at a time, so a second auth-required launch replaces
        // the first. mHelixAppListener must be registered at this point, because challengeUser is
        // called without a null check.
        mPostAuthAppInstance = appInstance;
        mHelixAppListener.challengeUser();
    }

    private static class AppServiceRequest {
        String origRequestId;
        AppInstance callerInstance;
    }

    private void nativeAppClose(AppInstance appInstance) {
        if (mHelixAppListener != null) {
            mHelixAppListener.closeApp(appInstance.getAppInstanceId());
            appClosed(appInstance.getAppInstanceId());
        }
    }

    private void nativeAppCloseResponse(JSONObject payload) {
        final String navRequestId = payload.optString("navRequestId");
        HelixAppCloseListener listener = appCloseListeners.remove(navRequestId);

        if (listener != null) {
            final JSONObject resultPayload = payload.optJSONObject("returnValue");
            listener.onHelixAppClose(resultPayload);
        }
    }

    private void nativeAppKeepAlive() {
        if (mHelixAppListener != null) {
            mHelixAppListener.keepAlive();
        }
    }

    private void nativeAppLaunchDataSet(AppInstance appInstance) {
        if (mHelixAppListener != null) {
            mHelixAppListener.appReady(appInstance.getAppInstanceId());
        }
    }

    private void nativeAppServiceRequest(AppInstance appInstance, JSONObject payload) {
        final JSONObject innerPayload = new JSONObject();
        try {
            innerPayload.put(PAYLOAD_APP_INSTANCE_ID, appInstance.getAppInstanceId());
            innerPayload.put(PAYLOAD_BASE, payload);
        } catch (JSONException e) {
            Timber.e(e);
        }
        final AppInstanceListener listener = appInstance.getAppInstanceListener();
        if (listener == null) {
            publishAppServiceErrorResponse(new JSONObject(), "Interface Missing");
            return;
        }
        if (!payload.has(PAYLOAD_REQUEST)) {
            publishAppServiceErrorResponse(new JSONObject(), "Parameter Missing");
            return;
        }

        // Only the closingApp operation is handled for native instances. Any other operation gets
        // an error response.
        String operation = payload.optJSONObject(PAYLOAD_REQUEST)
                                 .optString(PAYLOAD_OPERATION);
        switch (operation) {
            case PAYLOAD_OPERATION_CLOSINGAPP:
                listener.closingApp(innerPayload);
                break;
            default:
                publishAppServiceErrorResponse(payload.optJSONObject(PAYLOAD_REQUEST),
                                               "Error: Sorry, something went wrong and we\\'re unable to complete your request right now. Please try again later.");
                Timber.d("Helix request invalid operation: %s", operation);
                break;
        }
    }

    private void publish(String type, String target, final JSONObject payload) {
        // Target "*" sends the event to every active instance. An unknown target ID is dropped
        // silently.
        if (target.equalsIgnoreCase(BROADCAST)) {
            Timber.d("broadcasting: %s", type);
            for (AppInstance appInstance : mActiveAppInstances.values()) {
                sendEvent(appInstance, type, payload);
            }
        } else {
            AppInstance appInstance = mActiveAppInstances.get(target);
            if (appInstance != null) {
                sendEvent(appInstance, type, payload);
            }
        }
    }

    private void publishAppServiceErrorResponse(final JSONObject request, final String message) {
        try {
            final JSONObject jsonErrorMessage = new JSONObject();
            final JSONArray errorMessages = new JSONArray();
            errorMessages.put(message);
            // both spellings of the key are sent
            jsonErrorMessage.put("errorMessages", errorMessages);
            jsonErrorMessage.put("ErrorMessages", errorMessages);
            final JSONObject response = new JSONObject();
            response.put("data", jsonErrorMessage);
            publishAppServiceResponse(request, response);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    private void sendEvent(final AppInstance appInstance, final String topic, final JSONObject payload) {
        if (appInstance == null) {
            Timber.d("Unable to find app instance!");
            return;
        }
        // Web instances receive a JSON event through their DeviceIntegrationLayer. Native
        // instances are handled in-process by topic.
        if (!appInstance.isNative()) {
            Timber.d("<- : %s", topic);

            // payloads carrying the auth token are not written to the log
            final String payloadString = payload == null ? "{}"
                    : payload.has(PAYLOAD_AUTH_TOKEN) ? "<redacted>" : payload.toString();
            Timber.d("payload: %s", payloadString);
            String cpv = appInstance.getManifest().getCpv();

            // Manifests without a cpv are reported as version "1.0.0".
            if (cpv == null || cpv.length() <= 0) {
                cpv = "1.0.0";
            }

            String eventData;
            JSONObject innerPayload = new JSONObject();
            JSONObject jsonEvent = new JSONObject();

            try {
                innerPayload.put(PAYLOAD_APP_INSTANCE_ID, appInstance.getAppInstanceId());
                innerPayload.put(PAYLOAD_BASE, payload);
                innerPayload.put(PAYLOAD_VERSION, cpv);

                jsonEvent.put(PAYLOAD_TOPIC, topic);
                jsonEvent.put(PAYLOAD_MESSAGE, innerPayload);
            } catch (JSONException e) {
                Timber.e(e);
            }

            eventData = jsonEvent.toString();

            if (appInstance.getDeviceIntegrationLayer() != null) {
                appInstance.getDeviceIntegrationLayer()
                           .sendNativeEventWithEventName(eventData);
            }
        } else {
            switch (topic) {
                case HELIX_CONTAINER_APP_CLOSE_RESPONSE:
                    nativeAppCloseResponse(payload);
                    break;
                case HELIX_CONTAINER_APP_CLOSE:
                    nativeAppClose(appInstance);
                    break;
                case HELIX_CONTAINER_APP_SERVICE_REQUEST:
                    nativeAppServiceRequest(appInstance, payload);
                    break;
                case HELIX_CONTAINER_LAUNCH_DATA_SET:
                    nativeAppLaunchDataSet(appInstance);
                    break;
                case HELIX_CONTAINER_SECURITY_KEEP_ALIVE:
                    nativeAppKeepAlive();
                    break;
                default:
                    Timber.d("Unknown topic: %s", topic);
                    break;
            }
        }
    }

    /**
     * Null, empty or "*" on either side matches any version. Otherwise every 'v' is stripped and
     * the dotted parts are joined and zero-padded before comparing.
     */
    private static boolean versionsMatch(String v1, String v2) {
        boolean matches = true;

        if (v1 == null || v2 == null || v1.equals("*") || v2.equals("*") || v1.isEmpty() || v2.isEmpty()) {
            return matches;
        }

        v1 = v1.replaceAll("v", "");
        v2 = v2.replaceAll("v", "");

        /*
         * Simple String.equals would not match versions such as
         *
         * 2.40.0 = 2.40
         *
         * The parts of each version are therefore joined and the
         * shorter result is right padded with zeros before the
         * two are compared.
         */

        StringBuilder v1Parts = getVersionParts(v1);
        StringBuilder v2Parts = getVersionParts(v2);
        // Worked example: "2.40.0" joins to "2400" and "2.40" joins to "240". The shorter one is
        // padded to "2400", so the two match.
        int versionSize = Math.max(v1Parts.length(), v2Parts.length());
        int v1RightPad = versionSize - v1Parts.length();
        int v2RightPad = versionSize - v2Parts.length();

        if (v1RightPad > 0) {
            for (int i = 0; i < v1RightPad; i++) {
                v1Parts.append("0");
            }
        }
        if (v2RightPad > 0) {
            for (int i = 0; i < v2RightPad; i++) {
                v2Parts.append("0");
            }
        }

        if (!v1Parts.toString().equals(v2Parts.toString())) {
            matches = false;
        }
        return matches;
    }

    /**
     * Called when the specified instance is closed.
     * <p>
     * This method is not intended to be accessed from application code. A developer may call {@link HelixApp#appClosing(String, JSONObject)}
     * to inform the HelixApp that an instance has closed.
     *
     * @param appInstanceId the ID of the app instance to close.
     * @see HelixApp#appClosing(String, JSONObject)
     */
    AppInstance appClosed(String appInstanceId) {
        final AppInstance appInstance = mActiveAppInstances.remove(appInstanceId);
        if (appInstance != null) {
            // The instance leaves the active map immediately, so later publishes to its ID are
            // dropped. Its activity is finished after a delay of 110 ms for close-delayed
            // instances and 0 ms otherwise.
            final Handler handler = new Handler(LooperProvider.getCurrentOrMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (appInstance.getAppInstanceListener() != null) {
                        appInstance.getAppInstanceListener()
                                   .finish();
                    }
                }
            }, appInstance.isCloseDelayed() ? 110 : 0);
        }
        return appInstance;
    }

    /**
     * Closes the specified instance.
     * <p>
     * If the parent instance is waiting on a navigation request, the payload is sent to it once the closed instance
     * has finished.
     *
     * @param appInstanceId the ID of the app instance to close.
     * @param payload       data to send to the parent instance.
     * @see HelixAppCloseListener
     */
    public void appClosing(String appInstanceId, final JSONObject payload) {
        final AppInstance appInstance = appClosed(appInstanceId);

        if (appInstance != null &&
                appInstance.getParent() != null &&
                appInstance.getParent()
                           .getNavRequestId() != null) {

            // This path runs only when the parent has a pending navigation request. The parent's
            // close listener is registered under that navRequestId.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {

                private int count = 0;

                @Override
                public void run() {
                    // With close-delay set, max is 0 and count starts at 0, so the response is
                    // sent on the first run, 100 ms after closing. Otherwise it polls every 100 ms
                    // until the activity is destroyed or 10 retries have passed, about 1.1 s in
                    // total.
                    int max = appInstance.isCloseDelayed() ? 0 : 10;
                    if (appInstance.getAppInstanceListener() != null &&
                            !appInstance.getAppInstanceListener()
                                        .isActivityDestroyed() && count != max) {
                        handler.postDelayed(this, 100);
                    } else {
                        final JSONObject returnPayload = new JSONObject();
                        try {
                            returnPayload.put("navRequestId", appInstance.getParent()
                                                                         .getNavRequestId());
                            returnPayload.put("returnValue", payload);
                        } catch (JSONException e) {
                            Timber.e(e);
                        }
                        // The close response goes to the parent first, carrying the navRequestId
                        // and the payload as returnValue. nativeAppCloseResponse matches on those
                        // keys when the parent is native.
                        publishFromApp(HelixApp.this, HELIX_CONTAINER_APP_CLOSE_RESPONSE, appInstance.getParent()
                                                                                                     .getAppInstanceId(), returnPayload);
                        publishFromApp(HelixApp.this, HELIX_CONTAINER_APP_CLOSE, appInstance.getAppInstanceId(), new JSONObject());
                    }
                    count++;
                }
            }, 100);
        }
    }

    /**
     * Clears the manifests currently registered with the HelixApp.
     */
    @Override
    public void clearManifest() {
        // Dropping the container instance makes navigate report a close with an empty payload
        // until a new manifest is processed.
        mContainerAppInstance = null;
        mAppManifests.clear();
    }

    /**
     * Clears the context of an app launch after authentication.
     */
    public void clearPostAuthApp(){
        mPostAuthAppInstance = null;
    }

    /**
     * <p>
     * This method is not intended to be used by application code.
     * <p>
     * Iterates through all loaded applications and returns the manifest of an application that
     * matches publisherId and appId.  If versionString is null, all versions of the app match.
     */
    AppManifest findAppManifest(final String interfaceId, final String interfaceVersion, String publisherId, String appId, String versionString) {
        List<AppManifest> possibleManifests = new ArrayList<>();
        AppManifest foundManifest = null;

        for (AppManifest appManifest : mAppManifests) {

            if (!appManifest.getPublisherId().equals(publisherId) ||
                    !appManifest.getAppId().equals(appId) ||
                    !HelixApp.versionsMatch(versionString, appManifest.getVersion())) {
                continue;
            }
            possibleManifests.add(appManifest);
        }
        // Manifests are appended as they are processed, so after the reverse the most recently
        // added match comes first.
        Collections.reverse(possibleManifests);

        List<AppManifest> highestVersionManifest = new ArrayList<>();

        // A manifest is added once for every expose that matches the interface, so the same
        // manifest can appear more than once in the list.
        for (AppManifest appManifest : possibleManifests) {
            if (interfaceId != null) {
                for (Exposes.Expose expose : appManifest.getExposes()
                                                        .getExposes()) {
                    if (interfaceId.equals(expose.interfaceId)) {
                        if (interfaceVersion == null || interfaceVersion.isEmpty() || interfaceVersion.equals(expose.interfaceVersion)) {
                            highestVersionManifest.add(appManifest);
                        }
                    }
                }
            } else {
                highestVersionManifest.add(appManifest);
            }
        }

        if (highestVersionManifest.size() == 1) {
            foundManifest = highestVersionManifest.get(0);
        } else if (!highestVersionManifest.isEmpty()) {
            // The last entry of the reversed list is the earliest added of the matching manifests.
            Timber.d("multiple manifests found");
            // if there is more than one version, then return the last entry
            int index = highestVersionManifest.size() - 1;
            foundManifest = highestVersionManifest.get(index);
        }
        return foundManifest;
    }

    /**
     * Retrieves an {@link AppInstance} for the corresponding app instance ID.
     */
    public AppInstance getAppInstance(String appInstanceId) {
        return mActiveAppInstances.get(appInstanceId);
    }

    /**
     * Authenticates through Helix and then launches the endpoint from the container app instance.
     *
     * @param context               the context for the starting application.
     * @param endPointId            the target destination of the launched app.
     * @param params                data for the launching app instance.
     * @param launchMode            the launch mode passed in from routing meta data.
     * @param helixAppCloseListener the listener to call when the launched app closes.
     */
    public io.reactivex.Completable navigate(final Context context,
                           final String endPointId,
                           final JSONObject params,
                           final String launchMode,
                           final HelixAppCloseListener helixAppCloseListener) {

        Timber.tag("DpTokenAuthError")
              .w("HelixApp::navigate: Calling helix.authenticate, DpToken is null");
        // The launch runs only after Helix authentication completes, on the scheduler passed to
        // d0. The listener is registered before launchApp, so a close can never arrive before the
        // listener is in place.
        return io.reactivex.Completable.fromObservable(mHelix.authenticate(null, null, null, null)
                              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                              .doOnComplete(new io.reactivex.functions.Action() {
                                  @Override
                                  public void run() throws Exception {
                                      String navRequestId;

                                      AppInstance appInstance = mContainerAppInstance;
                                      if (appInstance != null) {
                                          // The navRequestId has the form containerInstanceId_n,
                                          // with n taken from an atomic counter, so concurrent
                                          // navigations cannot share a key in appCloseListeners.
                                          navRequestId = String.format(Locale.ENGLISH, "%s_%d", appInstance.getAppInstanceId(), requestId.incrementAndGet());

                                          if (helixAppCloseListener != null) {
                                              appCloseListeners.put(navRequestId, helixAppCloseListener);
                                          }
                                          String appInstanceId = mContainerAppInstance.getAppInstanceId();

                                          launchApp(context, appInstanceId, endPointId, navRequestId, launchMode, params);
                                      } else {
                                          Timber.d("navigate call failed, no container app instance");
                                          // Without a container instance, the caller's listener is
                                          // still called once, with an empty object, so it is not
                                          // left waiting.
                                          if (helixAppCloseListener != null) {
                                              helixAppCloseListener.onHelixAppClose(new JSONObject());
                                          }
                                      }
                                  }
                              }));

    }

    /**
     * Launches a new instance from a specified app and interface.
     * <p>
     * Designed to be called from within the application container. This may also be called by developers however they
     * must supply the appropriate parameters in correct order.
     *
     * @param context          the context for the starting application.
     * @param appInstanceId    the ID of the app instance which is launching.
     * @param endPoint         the target destination of the launched app.
     * @param navRequestId     the ID associated with this navigation request.
     * @param launchMode       the launch mode passed in from routing meta data.
     * @param resolvesTo       data for the launching app instance.
     * @throws JSONException if the JSON payload contains unsupported values.
     */
    void launchApp(final Context context,
                   final String appInstanceId,
                   final String endPoint,
                   final String navRequestId,
                   final Object launchMode,
                   final JSONObject resolvesTo) throws JSONException {
        final AppInstance callerInstance = mActiveAppInstances.get(appInstanceId);

        // The navRequestId is stored on the caller, which becomes the parent of the launched
        // instance. appClosing later reads it from the parent.
        if (callerInstance != null && navRequestId != null && navRequestId.length() > 0) {
            callerInstance.setNavRequestId(navRequestId);
        }
        final List<Invokes.UIInvoke> foundBindings = new ArrayList<>();

        // Iterate through all the ui bindings for the calling app and find matching endpoints.
        if (callerInstance != null && callerInstance.getManifest() != null) {
            final List<Invokes.UIInvoke> bindings = callerInstance.getManifest()
                                                                  .getInvokes().uiInvokes;

            for (int i = 0; i < bindings.size(); i++) {
                final Invokes.UIInvoke binding = bindings.get(i);
                if (binding.id.equals(endPoint)) {
                    foundBindings.add(binding);
                }
            }
        }

        Invokes.Invoke finalBinding = null;

        // When several UI bindings share the endpoint ID, the first one whose exposing app has a
        // loaded manifest wins.
        if (foundBindings.size() == 1) {
            finalBinding = foundBindings.get(0);
        } else if (foundBindings.size() > 1) {
            Timber.d("Binding count greater than 1");
            for (int i = 0; i < foundBindings.size(); i++) {
                final Invokes.UIInvoke uiInvoke = foundBindings.get(i);
                final Exposes.Expose expose = resolveExposeFromUid(uiInvoke.uid);

                if (expose != null) {
                    final String packageName = expose.appManifest.getPublisherId();
                    final String appId2 = expose.appManifest.getAppId();

                    for (AppManifest appManifest : mAppManifests) {
                        if (appManifest.getPublisherId()
                                       .equalsIgnoreCase(packageName) && appManifest.getAppId()
                                                                                    .equalsIgnoreCase(appId2)) {
                            finalBinding = uiInvoke;
                            break;
                        }
                    }
                    if (finalBinding != null) {
                        break;
                    }
                }
            }
        }

        if (finalBinding == null) {
            Timber.d("unable to resolve endpoint in launchApp: %s", endPoint);
        } else {
            final Exposes.Expose expose = resolveExposeFromUid(finalBinding.uid);

            if (expose != null) {
                if (callerInstance != null) {
                    final JSONObject finalResolvesTo = resolvesTo != null ? resolvesTo : new JSONObject();
                    // launchMode is written into the caller's params object itself when one is
                    // given, not into a copy. Any key named launchMode is overwritten.
                    finalResolvesTo.put("launchMode", launchMode);
                    Context finalContext = context;
                    // With no context given, the caller's listener is used if it is an Activity.
                    // If neither exists, the launch is only logged.
                    if (finalContext == null) {
                        final AppInstanceListener appInstanceListener = callerInstance.getAppInstanceListener();
                        if (appInstanceListener != null && appInstanceListener instanceof Activity)
                            finalContext = (Context) appInstanceListener;
                    }
                    if (finalContext == null)
                        Timber.d("launchApp: no context to launch app");
                    else {
                        createAppInstance(finalContext,
                                          callerInstance, finalResolvesTo,
                                          expose.interfaceId,
                                          null,
                                          null,
                                          expose.appManifest.getPublisherId(),
                                          expose.appManifest.getAppId(),
                                          expose.appManifest.getVersion());
                    }
                }
            } else {
                Timber.d("unable to resolve endpoint in launchApp: %s", endPoint);
            }
        }
    }

    /**
     * Launches the app instance that was held back because it required authentication.
     *
     * @param context The current context of the application calling <code>launchPostAuthApp</code>
     *
     */
    public void launchPostAuthApp(Context context) {
        if (mPostAuthAppInstance != null){
            createAppInstance(context, mPostAuthAppInstance.getParent(), mPostAuthAppInstance.getParams(),
                              mPostAuthAppInstance.getActiveInterfaceId(),
                              mPostAuthAppInstance.getActiveInterfaceVersion(),
                              mPostAuthAppInstance.getThemeId(),
                              mPostAuthAppInstance.getManifest().getPublisherId(),
                              mPostAuthAppInstance.getManifest().getAppId(),
                              mPostAuthAppInstance.getManifest().getVersion());
            mPostAuthAppInstance = null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void processManifest(JSONObject manifestObj) throws HelixException {
        Timber.v("Processing Helix Manifest");

        if (manifestObj == null) {
            throw new HelixException("The manifest can not be null");
        }
        final int containerOffset = manifestObj.optInt("containerOffset", -1);
        final JSONArray bindings = manifestObj.optJSONArray("bindings");
        // containerOffset must index an existing binding, otherwise the whole manifest is rejected
        // before any state changes.
        if (bindings == null || bindings.length() == 0 || containerOffset < 0 || containerOffset >= bindings.length()) {
            throw new HelixException("No bindings or containerOffset found in Helix Manifest");
        }
        for (int i = 0; i < bindings.length(); i++) {
            JSONObject manifest = bindings.optJSONObject(i);
            if (manifest != null) {
                AppManifest appManifest;
                try {
                    appManifest = new AppManifest(manifest);
                } catch (JSONException e) {
                    // If we fail here, just continue processing any remaining manifests
                    Timber.w(e, "Unable to process raw manifest");
                    continue;
                }
                if (i == containerOffset) {
                    // The container instance is native and is keyed by the manifest's full ID
                    // instead of a generated one.
                    final AppInstance appInstance = new AppInstance(appManifest);
                    appInstance.setAppInstanceId(appManifest.getFullId());
                    appInstance.setNative(true);
                    mActiveAppInstances.put(appInstance.getAppInstanceId(), appInstance);
                    mContainerAppInstance = appInstance;
                }

                AppManifest replaceMe = null;

                // Manifests are unique per publisher and app ID regardless of version, so a new
                // version replaces the old one.
                for (AppManifest check : mAppManifests) {
                    if (check.getPublisherId().equals(appManifest.getPublisherId()) && check.getAppId().equals(appManifest.getAppId())) {
                        replaceMe = check;
                        break;
                    }
                }

                if (replaceMe != null) {
                    mAppManifests.remove(replaceMe);

                    // Live instances are moved to the new manifest by reference and told that
                    // their services changed, so they are not left pointing at the removed one.
                    for (AppInstance appInstance : mActiveAppInstances.values()) {
                        if (appInstance.getManifest() == replaceMe) {
                            appInstance.setManifest(appManifest);
                            try {
                                final JSONObject payload = new JSONObject();
                                payload.put(PAYLOAD_SERVICES, getAppLaunchDataServices(appInstance));

                                publish(HELIX_CONTAINER_SECURITY_CONTEXT_CHANGED, appInstance.getAppInstanceId(), payload);
                            } catch (JSONException e) {
                                Timber.e(e);
                            }
                        }
                    }
                }
                mAppManifests.add(appManifest);
            }
        }
        Timber.v("Helix Manifest processed");
    }

    static void publishFromApp(HelixApp app, String type, String target, JSONObject payload) {
        app.publish(type, target, payload);
    }

    void publishAppServiceResponse(JSONObject request, JSONObject payload) throws JSONException {
        if (request != null && request.has(PAYLOAD_REQUEST_ID)) {
            final String requestId = request.optString(PAYLOAD_REQUEST_ID);
            // Each request ID is removed on first use, so a second response to the same request is
            // ignored. The caller receives its own original requestId back.
            final AppServiceRequest appServiceRequest = appServiceRequests.remove(requestId);

            if (appServiceRequest != null) {
                final JSONObject manifest = new JSONObject();
                manifest.put("requestId", appServiceRequest.origRequestId);
                manifest.put("payload", payload);

                publish(HELIX_CONTAINER_APP_SERVICE_RESPONSE, appServiceRequest.callerInstance.getAppInstanceId(), manifest);
            }
        }
    }

    /**
     * Publishes a container message response.
     * <p>
     * Specifies whether or not the request for the container to display a message has been accepted or declined.
     *
     * @param appInstanceId the application instance ID.
     * @param payload       a JSON containing the data for the container message.
     */
    public void publishContainerMessageResponse(String appInstanceId, JSONObject payload) {
        publish(HELIX_CONTAINER_CONTAINER_MESSAGE_RESPONSE, appInstanceId, payload);
    }

    /**
     * Publishes the back button to the specified instance.
     * <p>
     * NOTE: This method does not handle back button state. Implementors are required to write their own means of
     * handling leave confirm (undo/redo/save) via web app state handling.
     *
     * @param appInstanceId the application instance ID.
     */
    public void publishDeviceBack(String appInstanceId) {
        final JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("type", "button.back");
            jsonData.put("data", new JSONObject());
        } catch (JSONException e) {
            Timber.e(e);
        }
        publish(HELIX_CONTAINER_DEVICE, appInstanceId, jsonData);
    }

    /**
     * Publishes the launch data for the specified instance.
     * <p>
     * This method is not intended to be accessed from application code. By default this method will be executed when
     * a web app connects. In general it should not be necessary to interact with it from within an applications
     * business logic.
     *
     * @param appInstanceId the application instance ID.
     * @throws JSONException if the JSON payload contains unsupported values.
     */
    public void publishLaunchData(String appInstanceId) throws JSONException {
        final AppInstance appInstance = mActiveAppInstances.get(appInstanceId);
        if (appInstance != null) {
            final JSONObject payload = new JSONObject();
            // The launch data carries the current token, which is why sendEvent redacts payloads
            // that contain authToken.
            payload.put(PAYLOAD_AUTH_TOKEN, mHelix.getNstToken());
            payload.put(PAYLOAD_CONTEXT, new JSONArray()); // empty context
            final JSONObject launchInterface = new JSONObject();
            launchInterface.put(PAYLOAD_ID, appInstance.getActiveInterfaceId());
            launchInterface.put(PAYLOAD_VERSION, appInstance.getActiveInterfaceVersion());
            payload.put(PAYLOAD_LAUNCH_INTERFACE, launchInterface);
            payload.put(PAYLOAD_PARAMS, appInstance.getParams());
            payload.put(PAYLOAD_SERVICES, getAppLaunchDataServices(appInstance));

            publish(HELIX_CONTAINER_LAUNCH_DATA_SET, appInstance.getAppInstanceId(), payload);
        }
    }

    /**
     * Register a listener for Helix App callbacks.
     *
     * @param listener the HelixAppListener implementation to register.
     */
    public void registerHelixAppListener(HelixAppListener listener) {
        mHelixAppListener = listener;
    }

    /**
     * <p>
     * This method is not intended to be accessed from application code. As a convenience method, returns the
     * {@link Exposes.Expose} when matches the specified identifier.
     * <p>
     * If no match can be found then returns null.
     *
     * @param uid the identifier to match.
     * @return the expose item if found otherwise returns null.
     */
    Exposes.Expose resolveExposeFromUid(final String uid) {
        for (AppManifest manifest : mAppManifests) {
            final Exposes exposes = manifest.getExposes();
            final Exposes.Expose expose = exposes.getExposeFromUid(uid);
            if (expose != null) {
                return expose;
            }
        }
        return null;
    }

    /**
     * Unregisters the existing listener for Helix App callbacks.
     */
    public void unregisterHelixAppListener() {
        mHelixAppListener = null;
    }

    /**
     * Called when the web container connects at the container level.
     * <p>
     * This method is not intended to be accessed from application code.
     *
     * @param dil the {@link DeviceIntegrationLayer} for the web app.
     * @return the ID for the new app instance.
     * @throws JSONException if the JSON payload contains unsupported values.
     */
    String webAppConnect(final DeviceIntegrationLayer dil) throws JSONException {
        // If no instance owns this layer, the ID stays empty. publishLaunchData then finds no
        // instance and sends nothing.
        String appInstanceId = "";
        for (AppInstance instance : mActiveAppInstances.values()) {
            if (instance.getDeviceIntegrationLayer() == dil) {
                appInstanceId = instance.getAppInstanceId();
                break;
            }
        }
        publishLaunchData(appInstanceId);
        return appInstanceId;
    }

    /**
     * Called when web app data should be refreshed.
     * <p>
     * This method is not intended to be accessed from application code.
     *
     * @param payload  the payload sent by the web app.
     * @param callerId the ID of the app instance calling this method.
     */
    void webAppDataInvalidate(JSONObject payload, String callerId) {
        for (AppInstance appInstance : mActiveAppInstances.values()) {
            // The caller is excluded case-insensitively, so it does not refresh itself.
            if (!appInstance.getAppInstanceId()
                            .equalsIgnoreCase(callerId)) {
                publish(HELIX_CONTAINER_REFRESH, appInstance.getAppInstanceId(), payload);
            }
        }
    }

    /**
     * Called to hide the web app modal wait indicator.
     * <p>
     * This method is not intended to be accessed from application code.
     *
     * @param payload the payload sent by the web app.
     */
    void webAppHideWaitIndicator(JSONObject payload, String appInstanceId) {
        if (mHelixAppListener != null) {
            final String type = payload.optString("waitType");
            // Only a waitType of "modal", ignoring case, counts as modal. A missing waitType
            // counts as non-modal.
            final boolean modal = type.equalsIgnoreCase(LAUNCH_MODE_MODAL);
            mHelixAppListener.hideWaitIndicator(appInstanceId, modal);
        }
    }

    /**
     * Called when the web app page has finished loading.
     * <p>
     * This method is not intended to be accessed from application code.
     *
     * @param appInstanceId the ID of the app instance to finish.
     */
    void webAppReady(String appInstanceId) {
        if (mHelixAppListener != null) {
            mHelixAppListener.appReady(appInstanceId);
        }
    }

    /**
     * Called when the web app requests a security sign out.
     * <p>
     * This method is not intened to be accessed from application code.
     */
    void webAppSecuritySignout() {
        // Helix authentication is reset before the listener is told, so the listener already sees
        // the signed-out state.
        mHelix.resetAuthentication();
        if (mHelixAppListener != null) {
            mHelixAppListener.securitySignOut();
        }
    }

    /**
     * Called when a web app makes a service request.
     * <p>
     * This method is not intended to be accessed from application code.
     *
     * @param appInstanceId the ID of the application instance.
     * @param payload       data sent by the web app.
     * @throws JSONException if the JSON payload contains unsupported values.
     */
    void webAppServiceRequest(String appInstanceId, JSONObject payload) throws JSONException {
        String interfaceId = "";
        String interfaceVersion = "";
        final AppInstance callerAppInstance = mActiveAppInstances.get(appInstanceId);
        if (payload != null && payload.has(PAYLOAD_REQUEST) && callerAppInstance != null) {
            final JSONObject request = payload.optJSONObject(PAYLOAD_REQUEST);
            final String resolvesTo = request.optString(PAYLOAD_INTERFACE_ID);
            final String operation = request.optString(PAYLOAD_OPERATION);
            AppInstance targetAppInstance = null;
            final List<Invokes.DataInvoke> foundBindings = new ArrayList<>();
            // Iterate through all the DATA bindings for the calling app and find matching bindings based on the interface
            if (callerAppInstance.getManifest() != null) {
                final List<Invokes.DataInvoke> bindings = callerAppInstance.getManifest()
                                                                           .getInvokes().dataInvokes;
                for (int i = 0; i < bindings.size(); i++) {
                    final Invokes.DataInvoke binding = bindings.get(i);
                    if (binding.id.equals(resolvesTo)) {
                        foundBindings.add(binding);
                    }
                }
            }
            if (foundBindings.isEmpty()) {
                Timber.d("unable to resolve interface %s in dataInvokes: ", resolvesTo);
            } else {
                // Get the expose associated with the interface requested
                final Exposes.Expose targetExpose = resolveExposeFromUid(foundBindings.get(0).uid);

                final AppManifest targetManifest = targetExpose.appManifest;

                final String targetPublisherId = targetManifest.getPublisherId();
                final String targetAppId = targetManifest.getAppId();
                final String targetAppVersion = targetManifest.getVersion();

                for (AppInstance activeAppInstance : mActiveAppInstances.values()) {
                    final String appId = activeAppInstance.getManifest()
                                                          .getAppId();
                    final String publisherId = activeAppInstance.getManifest()
                                                                .getPublisherId();
                    final String appVersion = activeAppInstance.getManifest()
                                                               .getVersion();
                    if (appId.equalsIgnoreCase(targetAppId) && publisherId.equalsIgnoreCase(targetPublisherId) &&
                            (targetAppVersion == null || (targetAppVersion.length() > 0 && appVersion.equalsIgnoreCase(targetAppVersion)))) {
                        targetAppInstance = activeAppInstance;
                        break;
                    }
                }

                if (targetAppInstance == null) {
                    // When the target app is not running, a listener-less instance is registered
                    // as a service target without launching any UI. If no manifest is found, the
                    // instance is never registered, but the request is still published to its null
                    // ID.
                    targetAppInstance = new AppInstance();
                    // Find the manifest of the exposing app
                    final AppManifest foundAppManifest = findAppManifest(targetExpose.interfaceId, targetExpose.interfaceVersion, targetPublisherId, targetAppId, targetAppVersion);

                    if (foundAppManifest != null) {
                        targetAppInstance.setManifest(foundAppManifest);
                        targetAppInstance.setActiveInterfaceId(targetExpose.interfaceId);
                        targetAppInstance.setAppInstanceId(String.format("%s.%s_v%s_%s",
                                                                         foundAppManifest.getPublisherId(),
                                                                         foundAppManifest.getAppId(),
                                                                         foundAppManifest.getVersion(),
                                                                         generateId()));
                        if (isAuthenticationActionRequired(foundAppManifest, targetExpose.interfaceId)) {
                            Timber.d("Authentication Required. Launching auth app...");
                            loadAuthApp(targetAppInstance);
                            return;
                        }
                        if (!mActiveAppInstances.containsKey(targetAppInstance.getAppInstanceId())) {
                            mActiveAppInstances.put(targetAppInstance.getAppInstanceId(), targetAppInstance);
                        }
                        targetAppInstance.setAppInstanceListener(null);
                    } else {
                        Timber.d("No manifest found for interface %s %s", targetExpose.interfaceId, targetExpose.interfaceVersion);
                    }
                }
                interfaceId = targetExpose.interfaceId;
                interfaceVersion = targetExpose.interfaceVersion;
            }
            if (targetAppInstance == null) {
                return;
            }

            final JSONObject params = payload.optJSONObject(PAYLOAD_PARAMS) != null ?
                    payload.optJSONObject(PAYLOAD_PARAMS) :
                    new JSONObject();
            // The request ID is unique per target, for example "targetId_c1-8". The caller's own
            // requestId is kept so the response can be translated back.
            final String requestId = String.format("%s_%s", targetAppInstance.getAppInstanceId(), generateId());
            final AppServiceRequest appServiceRequest = new AppServiceRequest();
            appServiceRequest.origRequestId = request.optString(PAYLOAD_REQUEST_ID);
            appServiceRequest.callerInstance = callerAppInstance;
            appServiceRequests.put(requestId, appServiceRequest);

            final JSONObject payloadObj = new JSONObject();
            payloadObj.put(PAYLOAD_PARAMS, params);
            final JSONObject payloadObjRequest = new JSONObject();
            payloadObjRequest.put(PAYLOAD_REQUEST_ID, requestId);
            payloadObjRequest.put(PAYLOAD_INTERFACE_ID, interfaceId);
            payloadObjRequest.put(PAYLOAD_INTERFACE_VERSION, interfaceVersion);
            payloadObjRequest.put(PAYLOAD_OPERATION, operation);
            payloadObj.put(PAYLOAD_REQUEST, payloadObjRequest);

            publish(HELIX_CONTAINER_APP_SERVICE_REQUEST, targetAppInstance.getAppInstanceId(), payloadObj);
        }
    }

    /**
     * Called when the session has been terminated.
     *
     * @param appInstanceId the ID of the app instance terminating its session.
     * @see HelixAppListener
     */
    void webAppSessionTerminated(String appInstanceId) {
        if (mHelixAppListener != null) {
            mHelixAppListener.appSessionTerminated(appInstanceId);
        }
    }

    /**
     * Called when a new Helix token is to be set.
     * <p>
     * This method is not intended to be accessed from application code.
     *
     * @param payload the payload sent by the web app.
     */
    @SuppressLint("CheckResult")
    void webAppSetNewToken(final JSONObject payload) {
        Timber.tag("DpTokenAuthError").w("HelixApp::webAppSetNewToken: Calling helix.authenticate, DpToken is null");
        // The new token is authenticated in the background. Success needs no action, and failures
        // are only logged.
        mHelix.authenticate(null, null, payload.optString("token"), null)
               .subscribeOn(io.reactivex.schedulers.Schedulers.io())
               .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
               .subscribe(new Consumer<Authentication>() {
                                    @Override
                                    public void accept(Authentication authentication) throws Exception {

                                    }
                                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                Timber.i(e, "Helix Web App error: webAppSetNewToken helix authenticate failed");
                            }
                        });
    }

    /**
     * Called when the specified instance elevates authentication (step-up).
     * <p>
     * This method is not intended to be accessed from application code.
     *
     * @param appInstanceId the application instance ID.
     */
    void webAppStepUp(String appInstanceId) {
        if (mHelixAppListener != null) {
            mHelixAppListener.appStepUp(appInstanceId);
        }
    }

    /**
     * Called when the specified instance updates its context.
     * <p>
     * This method is not intended to be accessed from application code.
     *
     * @param payload       the payload sent by the web app.
     * @param appInstanceId the application instance ID.
     * @throws JSONException if the JSON payload contains unsupported values.
     */
    void webAppUpdateContext(JSONObject payload, String appInstanceId) throws JSONException {
        final JSONArray context = payload.optJSONArray(PAYLOAD_CONTEXT) == null ?
                new JSONArray() :
                payload.optJSONArray(PAYLOAD_CONTEXT);
        final JSONObject manifest = new JSONObject();
        manifest.put(PAYLOAD_APP_INSTANCE_ID, appInstanceId);
        manifest.put(PAYLOAD_CONTEXT, context);
        // Context changes go to every instance except the sender, compared ignoring case. The same
        // list also reaches the container instance.
        for (String id : mActiveAppInstances.keySet()) {
            if (!id.equalsIgnoreCase(appInstanceId)) {
                publish(HELIX_CONTAINER_SET_CONTEXT, id, manifest);
            }
        }
    }

    /**
     * Called when an instance updates its page information.
     * <p>
     * This method is not intended to be accessed from application code.
     *
     * @param payload       the payload sent by the web app.
     * @param appInstanceId the application instance ID.
     */
    void webAppUpdatePageInfo(JSONObject payload, String appInstanceId) {
        if (mHelixAppListener != null) {
            final String title = payload.optString("title");
            mHelixAppListener.updatePageInfo(appInstanceId, title);
        }
    }

    /**
     * Called when the web app has sent a container message to the application.
     * <p>
     * This method is not intended to be accessed from application code.
     *
     * @param payload       the payload sent by the web app.
     * @param appInstanceId the application instance ID.
     */
    void webAppshowContainerMessage(final JSONObject payload, String appInstanceId) {
        if (mHelixAppListener != null) {
            final ContainerMessage containerMessage = new ContainerMessage(payload);
            mHelixAppListener.showContainerMessage(appInstanceId, containerMessage);
        }
    }
}
