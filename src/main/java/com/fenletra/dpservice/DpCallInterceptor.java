/*
 * Wraps each outgoing call so it carries the current bearer token and a JSON Accept header, then
 * inspects the response. Before sending, intercept records the token refresh time, the Helix
 * expiry flag and the authentication level, so a 401 or 403 can be logged to Mint with that
 * context. On a 401 it blocks until DigitalPlatformTokenHandler supplies a refreshed token. If
 * that token is non-empty, it closes the first response body and replays the request once, logging
 * again with retry count 1.
 */
package com.fenletra.dpservice;

import com.fenletra.dpservice.token.DigitalPlatformTokenHandler;
import com.fenletra.helix.AuthenticationChange;
import com.fenletra.helix.Helix;
import com.splunk.mint.Mint;
import com.splunk.mint.MintLogLevel;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

import network.RequestHeaders;

/**
 * Adds the DP authentication token to service calls and retries once with a refreshed token on 401.
 */
public class DpCallInterceptor implements Interceptor {

  private static final String ACCEPT_HEADER = "Accept";
  private static final String ACCEPT_HEADER_VALUE_JSON = "application/json";
  private static final String AUTHORIZATION_HEADER = "Authorization";
  /**
   * Format pattern where %s becomes the raw token, so token abc yields "Bearer abc".
   */
  private static final String AUTHORIZATION_HEADER_VALUE_PREFIX = "Bearer %s";

  private DigitalPlatformTokenHandler digitalPlatformTokenHandler;
  private final Helix helix;

  private static final String AUTH_ERROR_LOG_TAG_VALUE = "DpTokenAuthError";
  private static final String AUTH_ERROR_LOG_TAG_KEY = "tag";
  private static final String AUTH_ERROR_LOG_LEVEL_KEY = "level";
  private static final String AUTH_ERROR_LOG_MESSAGE_KEY = "message";
  private static final String AUTH_ERROR_DP_TOKEN_AGE_KEY = "dpTokenAge";
  private static final String AUTH_ERROR_DP_TOKEN_AGE_CATEGORY_KEY = "dpTokenAgeCategory";
  private static final String AUTH_ERROR_IS_HELIX_EXPIRED_KEY = "isHelixTokenExpired";
  private static final String AUTH_ERROR_RETRY_COUNT_KEY = "retryCount";
  private static final String AUTH_ERROR_REQUESTED_ENDPOINT_KEY = "requestedEndpoint";
  private static final String AUTH_ERROR_LOA_KEY = "LOA";

  public DpCallInterceptor(DigitalPlatformTokenHandler digitalPlatformTokenHandler, Helix helix) {
    this.digitalPlatformTokenHandler = digitalPlatformTokenHandler;
    this.helix = helix;
  }

  /**
   * Close failures only produce a warning, so discarding the first 401 body never aborts the
   * retry.
   */
  private void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (Exception ex) {
        Timber.w(ex);
      }
    }
  }

  private Request createNewRequestUsingAuthenticationToken(Request request, String authenticationToken) {
    // header() replaces any existing Authorization value, while addHeader appends a further Accept
    // entry even if one is already present.
    Request.Builder requestBuilder = request.newBuilder()
        .header(AUTHORIZATION_HEADER, String.format(AUTHORIZATION_HEADER_VALUE_PREFIX, authenticationToken))
        .addHeader(ACCEPT_HEADER, ACCEPT_HEADER_VALUE_JSON);
    // Extra shared headers are applied after the auth headers and before the request is built.
    RequestHeaders.applyTo(requestBuilder);
    return requestBuilder.build();
  }

  /**
   * Buckets the token age for logs. A value of -1 means no refresh was recorded; otherwise the age
   * in seconds is compared with 300 and 900, so a refresh 400 seconds ago gives LessThan15.
   */
  private String getDpTokenAgeCategory(long dpTokenRefresh) {
    if (dpTokenRefresh == -1) {
      return "no-token";
    }
    // Integer division truncates, so 299999 ms counts as 299 seconds and falls in LessThan5.
    long dpTokenAgeSeconds = (System.currentTimeMillis() - dpTokenRefresh) / 1000;
    if (dpTokenAgeSeconds < 300) {
      return "LessThan5";
    } else if (dpTokenAgeSeconds < 900) {
      return "LessThan15";
    } else {
      return "MoreThan15";
    }
  }

  private String getIsHelixExpired() {
    // A null from the handler is reported as no-token instead of true or false.
    Boolean isHelixExpired = digitalPlatformTokenHandler.isHelixTokenExpired();
    return isHelixExpired == null
        ? "no-token"
        : isHelixExpired.toString();
  }

  private String getLoa() {
    // blockingFirst waits on the calling thread until Helix emits its first authentication change.
    AuthenticationChange authenticationChange = helix.authentication().blockingFirst();
    return authenticationChange.current.getAuthenticationLevel().toString();
  }

  private void logAuthErrors(
      Response response, int interceptorIteration, long dpTokenRefresh, String isHelixExpired, String loa) {
    // Only 401 and 403 are logged; other failures pass through without a Mint event.
    if (response.code() == 401 || response.code() == 403) {
      HashMap<String, Object> authErrorMap = new HashMap<>();
      authErrorMap.put(AUTH_ERROR_LOG_TAG_KEY, AUTH_ERROR_LOG_TAG_VALUE);
      MintLogLevel logLevel = MintLogLevel.Warning;
      authErrorMap.put(AUTH_ERROR_LOG_LEVEL_KEY, logLevel.toString());
      authErrorMap.put(AUTH_ERROR_LOG_MESSAGE_KEY, "HTTP response " + response.code() + " " + response.message());
      // The raw refresh timestamp goes under the age key, and the bucket computed from it goes
      // under the category key.
      authErrorMap.put(AUTH_ERROR_DP_TOKEN_AGE_KEY, dpTokenRefresh);
      authErrorMap.put(AUTH_ERROR_DP_TOKEN_AGE_CATEGORY_KEY, getDpTokenAgeCategory(dpTokenRefresh));
      authErrorMap.put(AUTH_ERROR_IS_HELIX_EXPIRED_KEY, isHelixExpired);
      authErrorMap.put(AUTH_ERROR_RETRY_COUNT_KEY, interceptorIteration);
      authErrorMap.put(AUTH_ERROR_REQUESTED_ENDPOINT_KEY, response.request().url());
      authErrorMap.put(AUTH_ERROR_LOA_KEY, loa);
      Mint.logEvent(AUTH_ERROR_LOG_TAG_VALUE, logLevel, authErrorMap);
    }
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Timber.d("DP service call intercepted...");
    // Context is captured before the call, so the log reflects the state in which the token was
    // sent.
    long dpTokenRefresh = digitalPlatformTokenHandler.getLastDpTokenRefresh();
    String isHelixExpired = getIsHelixExpired();
    String loa = getLoa();
    Response originalResponse = chain.proceed(createNewRequestUsingAuthenticationToken(chain.request(), digitalPlatformTokenHandler.getAuthenticationToken()));
    logAuthErrors(originalResponse, 0, dpTokenRefresh, isHelixExpired, loa);
    Timber.d("DP service call response code: %s", originalResponse.code());

    // Only 401 triggers a refresh; a 403 is logged but returned as is.
    if (originalResponse.code() == 401) {
      Timber.d("DP service call failed authorization");
      Timber.d("Attempting to refresh DP token...");
      String newToken = null;
      try {
        // With the empty-string default, a stream that completes without emitting yields an empty
        // token, and a thrown error leaves newToken null. Either case skips the retry.
        newToken = digitalPlatformTokenHandler.loadRefreshedAuthenticationToken().blockingFirst("");
      } catch (Throwable e) {
        Timber.e(e);
      }
      if (newToken != null && !newToken.isEmpty()) {
        Timber.d("new token received");
        // The first response body is released before the chain is asked to proceed again.
        closeQuietly(originalResponse.body());
        dpTokenRefresh = digitalPlatformTokenHandler.getLastDpTokenRefresh();
        isHelixExpired = getIsHelixExpired();
        String newLoa = getLoa();
        // The retry rebuilds from chain.request(), the unmodified original, so headers are not
        // stacked on those from the first attempt.
        originalResponse = chain.proceed(createNewRequestUsingAuthenticationToken(chain.request(), newToken));
        logAuthErrors(originalResponse, 1, dpTokenRefresh, isHelixExpired, newLoa);
        Timber.d("attempt to re-submit original request: response code = %s", originalResponse.code());
      } else {
        Timber.d("Refreshed token is null or empty");
      }
    }
    // Returns the retried response if a retry happened, otherwise the first response, including a
    // 401 that could not be retried.
    return originalResponse;
  }
}
