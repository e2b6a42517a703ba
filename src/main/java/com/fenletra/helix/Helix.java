/*
 * Authenticates against the container backend over OkHttp and publishes each authentication
 * transition through a BehaviorProcessor of AuthenticationChange values, seeded with an
 * unknown-to-unknown pair. authenticate either stores supplied nst/cst cookies and a dp token, or
 * posts to the auth-token endpoint and parses the user context, then starts a periodic session
 * ping. Container requests go through executeContainerRequest, which turns SecurityFault headers
 * into a reset plus SecurityFaultException and matching 500/451 bodies into OutageException. The
 * ping and retrieveDpTokenSync refresh the dp token either by a direct request or through the
 * rolling-key refresher, and a ping error resets the state via resetAuthentication.
 */
package com.fenletra.helix;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import com.fenletra.application.HelixAppInBackgroundObserver;
import com.fenletra.helix.app.HelixBinding;
import com.fenletra.helix.dto.DpTokenResponse;
import com.fenletra.helix.exception.HelixException;
import com.fenletra.helix.exception.OutageException;
import com.fenletra.helix.exception.SecurityFaultException;
import com.fenletra.tools.environments.DeploymentChannel;
import com.fenletra.tools.environments.ServiceProxy;
import com.fenletra.tools.environments.config.ServiceConfigHelix;
import com.fenletra.tools.json.JsonParser;
import com.fenletra.tools.json.JsonParsingException;

import io.reactivex.disposables.Disposable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.processors.BehaviorProcessor;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import u3.RequestDecorator;

/**
 * The Helix class provides functions to authenticate with the Helix backend.
 * It retrieves the needed tokens that are needed for authenticating with the containerised neon webservices
 * (nst, cst, hxtok, dp token). Additionally, it manages the authentication state by regularly refreshing the tokens
 * and resetting the authentication state when it is detected that the session has timed out server side.
 */
public class Helix implements HelixAuthentication {

    /**
     * Filled in createContainerUrl with container id, container version and endpoint path, in that
     * order; because it starts with a slash, resolving it against the host URL replaces any path
     * the host URL carries.
     */
    static final String CONTAINER_PATH = "/Neon/Apps/%s/%s/App/%s";
    static final String HEADER_CBA_DEVICE_ID = "CBADeviceID";
    static final String QUERY_PARAM_FORMAT = "format";
    static final String QUERY_PARAM_HXENV = "hxenv";
    static final String QUERY_PARAM_JSON = "json";

    /**
     * 270 s is 4.5 minutes between ping ticks, so three ticks fit inside the 15-minute
     * SESSION_TIMEOUT_MS window that is measured from lastTokenRefresh.
     */
    private static final long SESSION_PING_INTERVAL_MS = TimeUnit.SECONDS.toMillis(270);
    private static final long SESSION_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(15);
    private static final String DP_TOKEN_PATH = "services/security/dp-auth-token";
    private static final String AUTH_TOKEN_PATH = "services/security/auth-token";
    private static final String AUTH_TOKEN_REQUEST_JSON = "{\"appId\": \"*\"}";
    /**
     * Compared case-insensitively with the "reference" field of a 500 or 451 response body; only a
     * match makes getOutage return that body.
     */
    private static final String CODE_OUTAGE_GENERAL = "UA-500";
    private static final String CODE_OUTAGE_LEGAL_REASONS = "UA-451";
    private static final String HEADER_CONTAINER_CLIENT_ID = "containerClientId";
    private static final String HEADER_CONTAINER_CLIENT_VERSION = "containerClientVersion";
    private static final String CONTENT_TYPE_APPLICATION_JSON = "application/json";
    private static final String HEADER_HXTOK = "hxtok";
    /**
     * Shared sentinel for the signed-out state; resetAuthentication publishes this instance and
     * isAuthenticated treats a current level of UNKNOWN as not authenticated.
     */
    private static final Authentication UNKNOWN_AUTHENTICATION = new Authentication(AuthenticationLevel.UNKNOWN, false);
    private static final Integer HTTP_CODE_UNAVAILABLE_FOR_LEGAL_REASONS = 451;

    private final ServiceConfigHelix helixConfiguration;
    private final OkHttpClient okHttpClient;
    private final Observable<DpTokenResponse> retrieveDpToken;
    private final String deviceId;
    /**
     * Written only through setDpToken, which also stamps lastDpTokenRefresh; it is null after a
     * reset or after a retrieval whose request or parsing failed.
     */
    private String dpToken;
    /**
     * Optional; it is set later through registerHelixBinding, so each use checks for null first.
     */
    private HelixBinding helixBinding;
    /**
     * The running session ping; startSessionPing replaces it and stopSessionPing disposes it.
     */
    private Disposable pingSubscription;
    private final HelixCookieJar helixCookieJar;
    private final DpRollingKeyTokenRefresher dpRollingKeyTokenRefresher;
    private final JsonParser jsonParser;
    /**
     * Volatile because ping callbacks on io threads write it while other threads read it;
     * resetAuthentication sets it to 0, which makes the next ping's timeout check fail.
     */
    private volatile long lastTokenRefresh;
    private volatile long lastDpTokenRefresh;
    /**
     * Starts at -1 so that the first interval tick, n = 0, passes the n > lastPingInterval test.
     */
    private volatile long lastPingInterval = -1;
    private final HelixAppInBackgroundObserver appInBackgroundObserver;

    /**
     * Its latest value is the source of the current state: isAuthenticated, isLimitedServiceMode
     * and each new AuthenticationChange read getValue().current, so each published change's
     * previous is the current of the one before it.
     */
    final BehaviorProcessor<AuthenticationChange> authenticationSubject = BehaviorProcessor
            .createDefault(new AuthenticationChange(UNKNOWN_AUTHENTICATION, UNKNOWN_AUTHENTICATION));

    public Helix(final ServiceConfigHelix helixConfiguration, final String deviceId, final OkHttpClient okHttpClient,
                 final HelixCookieJar helixCookieJar, final DpRollingKeyTokenRefresher dpRollingKeyTokenRefresher,
                 final JsonParser jsonParser, final ServiceProxy serviceProxy,
                 final HelixAppInBackgroundObserver appInBackgroundObserver) {
        this.helixConfiguration = helixConfiguration;
        this.okHttpClient = okHttpClient;
        this.helixCookieJar = helixCookieJar;
        this.dpRollingKeyTokenRefresher = dpRollingKeyTokenRefresher;
        this.jsonParser = jsonParser;
        this.deviceId = deviceId;
        this.appInBackgroundObserver = appInBackgroundObserver;
        // share() lets subscribers that arrive while a call is in flight receive that same result;
        // a subscription made after it completed runs retrieveDpTokenSync again.
        this.retrieveDpToken = Observable.fromCallable(this::retrieveDpTokenSync).share();
        // Passes isLimitedServiceMode as a method reference, so each call the proxy makes on it
        // reads the then-current authentication state.
        serviceProxy.run(this::isLimitedServiceMode);
    }

    /**
     * Replaces the query with originalQuery (null clears it), then sets hxenv and format, each
     * removing existing values of that name and appending; e.g. a=1&format=xml becomes
     * a=1&hxenv=E&format=json for environment id E.
     */
    private HttpUrl addHelixQueryParams(final HttpUrl httpUrl, final String originalQuery) {
        return httpUrl.newBuilder()
                      .query(originalQuery)
                      .setQueryParameter(QUERY_PARAM_HXENV, helixConfiguration.environmentId())
                      .setQueryParameter(QUERY_PARAM_FORMAT, QUERY_PARAM_JSON)
                      .build();
    }

    /**
     * Returns a new mutable map on each call, so retrieveAuthToken can add hxtok without affecting
     * any other request.
     */
    private Map<String, String> createContainerHeaders() {
        // Only add headers to containerised service calls.
        final Map<String, String> headers = new HashMap<>(4);
        headers.put(HEADER_CONTAINER_CLIENT_ID, helixConfiguration.containerId() + ".Android");
        headers.put(HEADER_CONTAINER_CLIENT_VERSION, helixConfiguration.packageVersion());
        return headers;
    }

    /**
     * Every container call is a POST with FORCE_NETWORK; the device-id header is set after the
     * supplied headers, so it replaces a same-named entry, and RequestDecorator sees the builder
     * last, just before build.
     */
    private Request createContainerRequest(final HttpUrl url, final String urlParams,
                                           final Map<String, String> headers, final String body,
                                           final String contentType) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), body);
        final Request.Builder builder = new Request.Builder()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .url(addHelixQueryParams(url, urlParams))
                .post(requestBody)
                .headers(Headers.of(headers))
                .header(HEADER_CBA_DEVICE_ID, deviceId);
        RequestDecorator.decorate(builder);
        return builder.build();
    }

    /**
     * The host URL comes from the configuration for the Fol deployment channel; the formatted
     * CONTAINER_PATH is resolved against it.
     */
    private HttpUrl createContainerUrl(final String path) {
        return HttpUrl.parse(helixConfiguration.buildHostUrl(DeploymentChannel.Fol.INSTANCE))
                      .resolve(String.format(CONTAINER_PATH, helixConfiguration.containerId(),
                                             helixConfiguration.containerVersion(), path));
    }

    /**
     * peekBody copies the body without consuming it, so when no outage matches, the caller can
     * still read response.body(). The result is null unless the status is 500 or 451 and the JSON
     * reference matches the code for that status; e.g. a 451 whose body has reference "ua-451"
     * returns that body.
     */
    public static JSONObject getOutage(final Response response) throws IOException {
        JSONObject outage = null;
        final String proactiveIncidentBody = response.peekBody(Integer.MAX_VALUE).string();
        if (response.code() == 500) {
            outage = getOutageJSON(CODE_OUTAGE_GENERAL, proactiveIncidentBody);
        } else if (response.code() == HTTP_CODE_UNAVAILABLE_FOR_LEGAL_REASONS) {
            outage = getOutageJSON(CODE_OUTAGE_LEGAL_REASONS, proactiveIncidentBody);
        }
        return outage;
    }

    /**
     * A body that is not a JSON object is logged and treated as no outage.
     */
    private static JSONObject getOutageJSON(final String codeOutage, final String proactiveIncidentBody) {
        JSONObject outage = null;
        try {
            final JSONObject proactiveOutage = new JSONObject(proactiveIncidentBody);
            if (codeOutage.equalsIgnoreCase(proactiveOutage.optString("reference"))) {
                outage = proactiveOutage;
            }
        } catch (JSONException e) {
            Timber.i(e, "this httpCode has a different reason and does not contain an outage body");
        }

        return outage;
    }

    /**
     * Scans every SecurityFault value; each one whose nonFunctional array is non-empty overwrites
     * the result with its first entry's message, so the last such value wins. Unparseable values
     * are logged and skipped, and the result stays null if nothing matched.
     */
    public static SecurityFault getSecurityFault(final Headers headers) {
        SecurityFault securityFault = null;
        for (final String header : headers.values("SecurityFault")) {
            try {
                final JSONObject jsonObject = new JSONObject(header);
                final JSONArray nonFunctional = jsonObject.optJSONArray("nonFunctional");
                if (nonFunctional != null && nonFunctional.length() > 0) {
                    final String message = nonFunctional.getJSONObject(0).optString("message", "");
                    securityFault = SecurityFault.from(message);
                }
            } catch (final JSONException e) {
                Timber.w(e, "Could not parse SecurityFault Header!");
            }
        }

        // Also check the lower-case 'securityfault' header. The lookup ignores case, so it sees the
        // headers above too; a message found there takes precedence.
        for (final String header : headers.values("securityfault")) {
            try {
                final JSONObject jsonObject = new JSONObject(header);
                // A value without a message field only fills an empty result, mapped from the
                // empty string; a value with one replaces any earlier result.
                if (securityFault == null || jsonObject.has("message")) {
                    securityFault = SecurityFault.from(jsonObject.optString("message", ""));
                }
            } catch (final JSONException e) {
                Timber.w(e, "Could not parse securityfault Header!");
            }
        }

        return securityFault;
    }

    /**
     * Nothing runs until subscription; the work then runs on the io scheduler under the Helix
     * monitor, so it cannot interleave with resetAuthentication or retrieveDpTokenSync. The change
     * is pushed to authenticationSubject before its current Authentication is emitted downstream.
     */
    @Override
    public Observable<Authentication> authenticate(final Authentication authentication,
                                               final String nstToken,
                                               final String cstToken,
                                               final String dpToken) {

        return Observable.fromCallable(() -> {
            synchronized (Helix.this) {
                final AuthenticationChange current;
                // With both an nst token and an Authentication, no auth-token request is made and
                // the supplied values are stored directly.
                if (nstToken != null && authentication != null) {
                    // Update sso cookies with what we are provided.
                    helixCookieJar.setNstCookie(nstToken);
                    helixCookieJar.setCstCookie(cstToken);

                    // If we are given a dpToken then save it off, otherwise try and retrieve a dpToken
                    if (dpToken != null) {
                        // retrieveDpTokenSync below stores the token itself in its finally block
                        // and its result is ignored; if its request throws, the callable fails and
                        // nothing is published.
                        setDpToken(dpToken);
                    } else if (authentication.getAuthenticationLevel() != AuthenticationLevel.TEMP_PASSWORD) {
                        // Retrieve a DpToken unless the loa is TEMP_PASSWORD.
                        retrieveDpTokenSync();
                    }

                    // Starts the 15-minute window checked by the session ping, even though no
                    // server round-trip happened on this path.
                    lastTokenRefresh = System.currentTimeMillis();
                    // Update the session state.
                    current = new AuthenticationChange(authenticationSubject.getValue().current, authentication);
                } else {
                    // We have no tokens so we need to make a request for some.
                    final String responseBody = retrieveAuthToken(cstToken);
                    // cstToken was sent as the hxtok header when non-empty; parsing the reply also
                    // stores any dp token it carries and hands its manifest to the binding.
                    current = processAuthTokenResponse(responseBody);
                }

                // A null authentication, which is the request path, also starts the ping; the
                // check uses the argument, not the level parsed from a response.
                if (authentication == null || authentication.getAuthenticationLevel() != AuthenticationLevel.TEMP_PASSWORD) {
                    // Start the session ping unless the loa is TEMP_PASSWORD.
                    startSessionPing();
                }

                return current;
            }
        }).doOnNext(authenticationSubject::onNext).map(c -> c.current).subscribeOn(Schedulers.io());
    }

    /**
     * Parses the auth token response, stores the dp token if one is included and builds the resulting
     * authentication change.
     *
     * @param authTokenResponse authorisation token response
     *
     * @throws SecurityFaultException Security exception returned from API
     */
    private AuthenticationChange processAuthTokenResponse(final String authTokenResponse)
            throws SecurityFaultException, HelixException {
        AuthenticationChange current = null;
        Timber.v("Processing Helix AuthTokens");
        final JSONObject authenticationJson;
        try {
            authenticationJson = new JSONObject(authTokenResponse);
            // getJSONObject throws when userContext is absent or not an object, which reaches the
            // catch; loa defaults to the empty string and isSteppedUp to false instead of
            // throwing.
            final JSONObject userContext = authenticationJson.getJSONObject("userContext");
            final Authentication authentication = new Authentication(
                    AuthenticationLevel.fromString(userContext.optString("loa")),
                    userContext.optBoolean("isSteppedUp"));
            // Set before the change is built, so the session window restarts on a parsed response
            // even if the dp token part is absent.
            lastTokenRefresh = System.currentTimeMillis();
            // After we made a successful request to the server lets update our session state.
            current = new AuthenticationChange(authenticationSubject.getValue().current, authentication);

            // A dp token is stored only when dpAuthentication has a non-empty access_token;
            // otherwise the current dpToken and its timestamp are left untouched.
            final JSONObject dpAuthenticationJson = authenticationJson.optJSONObject("dpAuthentication");
            if (dpAuthenticationJson != null) {
                final String dpToken = dpAuthenticationJson.optString("access_token", "");
                if (!dpToken.isEmpty()) {
                    setDpToken(dpToken);
                }
            }
        } catch (JSONException e) {
            Timber.i(e, "Unable to parse the AuthToken response, or userContext/loa/isSteppedUp is missing");
            // Called from inside authenticate's synchronized block; the monitor is reentrant, so
            // the synchronized resetAuthentication does not block here.
            resetAuthentication();
            throw new SecurityFaultException(SecurityFault.UNKNOWN);
        }

        Timber.v("Helix AuthTokens processed");

        if (helixBinding != null) {
            // optJSONObject yields null when the response has no manifest object, and that null is
            // passed on as is.
            helixBinding.processManifest(authenticationJson.optJSONObject("manifest"));
        }
        return current;
    }


    private String retrieveAuthToken(final String hxTok)
            throws IOException, OutageException, SecurityFaultException {
        Timber.v("Retrieve AuthToken");
        final Map<String, String> headers = createContainerHeaders();
        if (hxTok != null && !hxTok.isEmpty()) {
            headers.put(HEADER_HXTOK, hxTok);
        }
        final HttpUrl url = createContainerUrl(AUTH_TOKEN_PATH);
        final Response response = executeContainerRequest(
                createContainerRequest(url, null, headers, AUTH_TOKEN_REQUEST_JSON, CONTENT_TYPE_APPLICATION_JSON));

        // executeContainerRequest has already thrown for a SecurityFault header or a matching
        // outage body; any other non-2xx status is closed, reset and reported as an unknown fault.
        if (!response.isSuccessful()) {
            response.close();
            resetAuthentication();
            throw new SecurityFaultException(SecurityFault.UNKNOWN);
        }
        Timber.v("AuthToken retrieved");

        // string() reads the whole body and closes the response.
        return response.body().string();
    }

    /**
     * Disposing stops the subscriber's callbacks, so the ping's error and completion handlers
     * cannot call resetAuthentication again after a reset has begun.
     */
    private void stopSessionPing() {
        if (pingSubscription != null && !pingSubscription.isDisposed()) {
            pingSubscription.dispose();
        }
    }

    /**
     * Closes the response before throwing, since the caller never receives it.
     */
    private void throwOnOutage(final Response response) throws IOException, OutageException {
        final JSONObject outage = getOutage(response);
        if (outage != null) {
            response.close();
            throw new OutageException(outage);
        }
    }

    /**
     * Closes the response and clears all authentication state before throwing, so subscribers see
     * UNKNOWN before the exception reaches the caller.
     */
    private void throwOnSecurityFault(final Response response) throws SecurityFaultException {
        final SecurityFault securityFault = getSecurityFault(response.headers());
        if (securityFault != null) {
            response.close();
            resetAuthentication();
            throw new SecurityFaultException(securityFault);
        }
    }

    /**
     * Applies a whole refreshed TokenSet; setDpToken also restamps lastDpTokenRefresh.
     */
    private void updateAuthenticationTokens(final TokenSet tokens) {
        // Set the sso cookies and dp token
        setDpToken(tokens.getDpToken());
        helixCookieJar.setNstCookie(tokens.getNstToke());
        helixCookieJar.setCstCookie(tokens.getCstToken());
    }

    public Flowable<AuthenticationChange> authentication() {
        // serialize() makes onNext calls from different threads (io work, ping callbacks, reset
        // callers) safe for subscribers, and onBackpressureLatest keeps only the newest change for
        // a slow consumer; each new subscriber first receives the latest change.
        return authenticationSubject.serialize().onBackpressureLatest();
    }

    /**
     * Generates a {@link Request} with the appropriate headers and parameters required for Neon Helix.
     *
     * @param request the request to decorate.
     *
     * @return the new decorated request.
     */
    Request createHelixRequest(final Request request) {
        // Unlike createContainerRequest, this keeps the caller's method, body and headers, and
        // passes the original query back in so its parameters survive the hxenv and format
        // additions.
        final Request.Builder builder = request.newBuilder()
                                               .cacheControl(CacheControl.FORCE_NETWORK)
                                               .header(HEADER_CBA_DEVICE_ID, deviceId)
                                               .url(addHelixQueryParams(request.url(), request.url().query()));
        RequestDecorator.decorate(builder);
        return builder.build();
    }

    /**
     * Executes the request passed and throws if the response carries a security fault or an outage.
     *
     * @param request the request to execute.
     */
    Response executeContainerRequest(final Request request)
            throws OutageException, SecurityFaultException, IOException {

        // The security fault is checked before the outage, so a response carrying both throws
        // SecurityFaultException and resets. On success the response is returned open and the
        // caller must close it.
        final Response response = okHttpClient.newCall(request).execute();
        throwOnSecurityFault(response);
        throwOnOutage(response);
        return response;
    }

    public String getDpToken() {
        return dpToken;
    }

    public Boolean getIsHelixTokenExpired() {
        return helixCookieJar.getIsHelixTokenExpired();
    }

    public long getLastDpTokenRefresh() {
        // setDpToken(null) also stamps the time, so only this null check makes a cleared token
        // report -1.
        return dpToken == null ? -1 : lastDpTokenRefresh;
    }

    public String getNstToken() {
        final Cookie cookie = helixCookieJar.getNstCookie();
        return cookie != null ? cookie.value() : null;
    }

    public boolean isAuthenticated() {
        return !AuthenticationLevel.UNKNOWN.equals(authenticationSubject.getValue().current.getAuthenticationLevel());
    }

    public boolean isLimitedServiceMode() {
        return authenticationSubject.getValue().current.isLimitedServiceMode();
    }

    public void registerHelixBinding(final HelixBinding helixBinding) {
        this.helixBinding = helixBinding;
    }

    /**
     * Stops the ping first so it cannot refresh tokens after the reset, then clears the timestamp,
     * dp token, cookies and manifest, and publishes current→UNKNOWN. Called when already unknown,
     * it publishes UNKNOWN→UNKNOWN, whose hasChanged is false.
     */
    public synchronized Authentication resetAuthentication() {
        stopSessionPing();
        lastTokenRefresh = 0;
        setDpToken(null);
        helixCookieJar.clear();
        if (helixBinding != null) {
            helixBinding.clearManifest();
        }
        authenticationSubject.onNext(new AuthenticationChange(authenticationSubject.getValue().current, UNKNOWN_AUTHENTICATION));
        return UNKNOWN_AUTHENTICATION;
    }

    /***
     * Attempts to retrieve dp-auth-token.
     *
     * @return cached Single containing the dp token response from the containerised webservice.
     */
    public Observable<DpTokenResponse> retrieveDpToken() {
        return this.retrieveDpToken;
    }

    /**
     * Two routes: outside limited-service mode, and when the refresher does not ask for
     * rolling-key refresh, it POSTs grant_type=password to the dp-auth-token endpoint; otherwise
     * the refresher returns a whole TokenSet for the current nst cookie. Each route's finally
     * stores whatever token was obtained, so a failure leaves dpToken null.
     */
    synchronized DpTokenResponse retrieveDpTokenSync()
            throws IOException, SecurityFaultException, OutageException, JsonParsingException {
        final DpTokenResponse dpTokenResponse;
        String dpAccessToken = null;
        if (!isLimitedServiceMode() && !dpRollingKeyTokenRefresher.shouldUseDpForTokenRefresh()) {
            final HttpUrl url = createContainerUrl(DP_TOKEN_PATH);

            // The request carries no container client headers, unlike the auth-token call.
            final Map<String, String> headers = Collections.emptyMap();

            final String body = "grant_type=password";

            final Request request = createContainerRequest(url, null, headers, body,
                                                           "application/x-www-form-urlencoded");
            try {
                final Response response = executeContainerRequest(request);
                try {
                    if (response.isSuccessful()) {
                        // If parsing throws, the response is still closed and the outer finally
                        // stores a null token before the exception propagates.
                        dpTokenResponse = jsonParser.fromJson(response.body().charStream(), DpTokenResponse.class);
                        dpAccessToken = dpTokenResponse.dpAccessToken;
                    } else {
                        dpTokenResponse = null;
                    }
                } finally {
                    response.close();
                }
            } finally {
                // Runs for success, non-2xx and exceptions alike, so dpToken always reflects this
                // attempt.
                setDpToken(dpAccessToken);
            }
        } else {
            try {
                final TokenSet tokens = dpRollingKeyTokenRefresher.refreshTokenSync(getNstToken());
                updateAuthenticationTokens(tokens);
                dpAccessToken = tokens.getDpToken();
                // Only this route moves lastTokenRefresh; it also replaces the nst and cst
                // cookies.
                lastTokenRefresh = System.currentTimeMillis();
            } finally {
                setDpToken(dpAccessToken);
            }
            dpTokenResponse = new DpTokenResponse(dpAccessToken);
        }
        // A non-2xx reply yields a response with a null token rather than null.
        return dpTokenResponse == null ? new DpTokenResponse(null) : dpTokenResponse;
    }

    /**
     * Stores the dp-token and marks the time that occurred.
     *
     * @param dpToken Current dp-token
     */
    protected void setDpToken(String dpToken) {
        // Stamped even when the token is null.
        lastDpTokenRefresh = System.currentTimeMillis();
        this.dpToken = dpToken;
    }

    /**
     * Combines a 270-second interval with the app's background flag; the combiner runs on every
     * emission of either source. E.g. tick 1 arrives in the background, so no ping and
     * lastPingInterval stays 0; returning to the foreground re-emits (1, false), and since 1 > 0
     * the ping fires and lastPingInterval becomes 1. A later foreground switch with no new tick
     * sees 1 > 1 false and does not ping again.
     */
    void startSessionPing() {
        stopSessionPing();
        // Make sure to reset any last ping n that we might have (this should be stopped just above but this is just in
        // case)
        lastPingInterval = -1;

        // A ping is submitted when an interval tick n arrives while the app is not in the background and n is greater
        // than the last tick for which a ping was submitted.
        pingSubscription = Flowable.combineLatest(Flowable.interval(SESSION_PING_INTERVAL_MS, TimeUnit.MILLISECONDS),
                                      appInBackgroundObserver.isInBackground()
                                                             .delay(10, TimeUnit.MILLISECONDS), (n, b) -> {
                    // The combiner updates lastPingInterval as a side effect, so each tick is
                    // acted on at most once.
                    final boolean shouldSubmitPing = !b && n > lastPingInterval;
                    if (shouldSubmitPing) {
                        // If we are submitting the ping update lastPingInterval
                        lastPingInterval = n;
                    }

                    return shouldSubmitPing;
                }).filter(b -> b).flatMap(b -> Flowable.<Long>create(e -> {
            // Both checks run when each ping executes, on io. Unauthenticated, or more than 15
            // minutes since lastTokenRefresh (e.g. refresh at t = 0, ping at t = 16 min), ends the
            // stream with a SecurityFaultException that the subscriber turns into a reset.
            if (!isAuthenticated()) {
                e.onError(new SecurityFaultException(SecurityFault.UNKNOWN));
            } else if (System.currentTimeMillis() > lastTokenRefresh + SESSION_TIMEOUT_MS) {
                // If the session has expired, error
                e.onError(new com.fenletra.helix.exception.SecurityFaultException(
                        SecurityFault.SECURITY_TOKEN_EXPIRED));
            } else {
                String dpAccessToken = null;
                // Same route choice as retrieveDpTokenSync.
                if (!isLimitedServiceMode() && !dpRollingKeyTokenRefresher.shouldUseDpForTokenRefresh()) {
                    Timber.v("Ping request started");
                    final HttpUrl url = createContainerUrl(DP_TOKEN_PATH);

                    final Map<String, String> headers = Collections.emptyMap();

                    final String body = "grant_type=password";

                    final Request request = createContainerRequest(url, null, headers, body,
                                                                   "application/x-www-form-urlencoded");
                    // Exceptions other than InterruptedIOException escape the lambda, and
                    // Flowable.create delivers them as onError to the retry logic below.
                    try {
                        final Response response = executeContainerRequest(request);
                        try {
                            if (response.isSuccessful()) {
                                final DpTokenResponse dpTokenResponse = jsonParser
                                        .fromJson(response.body().charStream(), DpTokenResponse.class);
                                dpAccessToken = dpTokenResponse.dpAccessToken;
                                Timber.v("Ping request finished");
                                // The emitted timestamp becomes the new lastTokenRefresh in the
                                // subscriber.
                                e.onNext(System.currentTimeMillis());
                                e.onComplete();
                            } else {
                                // A non-2xx reply is an IOException, so retryWhen retries the ping
                                // a minute later instead of resetting.
                                e.onError(new IOException(
                                        "Ping request failed " + response.code() + " " + response.message()));
                            }
                        } finally {
                            response.close();
                        }
                    } catch (final InterruptedIOException exception) {
                        // only throw InterruptedIOException if it wasn't disposed
                        if (!pingSubscription.isDisposed()) {
                            e.onError(exception);
                        }
                    } finally {
                        // Runs on every outcome, so a failed or interrupted ping leaves dpToken
                        // null until a retry succeeds.
                        setDpToken(dpAccessToken);
                    }
                } else {
                    try {
                        final TokenSet tokens = dpRollingKeyTokenRefresher.refreshTokenSync(getNstToken());

                        updateAuthenticationTokens(tokens);
                        dpAccessToken = tokens.getDpToken();
                        e.onNext(System.currentTimeMillis());
                        e.onComplete();
                    } catch (Exception exception) {
                        // Any refresher error goes to onError; only IOExceptions are retried.
                        e.onError(exception);
                    } finally {
                        setDpToken(dpAccessToken);
                    }
                }
            }
        }, BackpressureStrategy.BUFFER)
                                                               .subscribeOn(
                                                                       Schedulers.io())
                                                               .retryWhen(
                                                                       h -> h.takeWhile(
                                                                               e -> {
                                                                                   // Throwing from takeWhile ends the retry handler
                                                                                   // with an error, which reaches the subscriber's
                                                                                   // error branch and resets authentication.
                                                                                   if (!(e instanceof IOException)) {
                                                                                       throw new Exception(
                                                                                               e);
                                                                                   }
                                                                                   return true;
                                                                               })
                                                                             .doOnNext(
                                                                                     e -> Timber.v(e,
                                                                                                           "Ping request failed, retry in 1 minute"))
                                                                             .delay(
                                                                                     1,
                                                                                     TimeUnit.MINUTES)))

                .subscribe(s -> {
            // Each successful ping restarts the 15-minute window from the ping's completion time.
            Timber.v("Session ping successful, setting token refresh from %s to %s", lastTokenRefresh, s);
            // successful, update the lastTokenRefresh
            lastTokenRefresh = s;
        }, throwable -> {
            // failed, reset the authentication
            Timber.v(throwable, "Session ping failed, resetting authentication");
            // Also reached when a SecurityFault header or outage makes the ping throw.
            resetAuthentication();
        }, () -> {
            // ping stopped, reset the authentication
            Timber.v("Session ping stopped, resetting authentication");
            resetAuthentication();
        });
    }
}
