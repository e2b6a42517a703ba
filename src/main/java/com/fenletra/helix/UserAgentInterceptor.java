package com.fenletra.helix;

import android.os.Build;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import decorators.RequestDecorator;

/**
 * A subclass implementing okhttp {@link Interceptor} to add User-Agent header to
 * the okhttp {@link Request}.
 */
public class UserAgentInterceptor implements Interceptor {

  /**
   * Fills in app version, OS release, manufacturer, model and app id text.
   */
  private static final String USER_AGENT_HEADER = "FenleTra App %s (Android %s; %s '%s') %s";

  private final String userAgentText;

  /**
   * Creates a new {@link UserAgentInterceptor}.
   * @param appVersion - the {@link String} app version.
   * @param appId      - the {@link UserAgentAppId}.
   */
  public UserAgentInterceptor(
      String appVersion,
      UserAgentAppId appId) {

    // Built once per interceptor, since the device values do not change while the app runs.
    userAgentText = String.format(
        Locale.getDefault(),
        USER_AGENT_HEADER,
        appVersion,
        Build.VERSION.RELEASE,
        /*Android*/
        Build.MANUFACTURER,
        /*, e.g: Samsung/SONY/HUAWEI*/
        Build.MODEL,
        appId.text
    );
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // header() replaces any User-Agent already set on the request.
    Request.Builder builder = chain.request().newBuilder().header("User-Agent", userAgentText);

    // Decorate okhttp network request, decorate all requests.
    RequestDecorator.decorate(builder);

    return chain.proceed(builder.build());
  }
}
