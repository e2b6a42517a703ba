package com.fenletra.helix;

import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Receives cookie together with response and can send cookies along with HTTP request.
 */
public class HelixCookieJar implements CookieJar {

  /**
   * Cookie names are matched case-sensitively in getCookie and saveFromResponse, but
   * case-insensitively in compareCookies and syncCstCookieToWebView.
   */
  private static final String CST_COOKIE_NAME = "cst";
  private static final String NST_COOKIE_NAME = "nst";
  private static final String AST_COOKIE_NAME = "ast";

  private final CookieManagerWrapper cookieManagerWrapper;
  private final Environment environment;
  private final ServiceConfigHelix helixConfiguration;

  /**
   * Thread safe {@link List} that holds all {@link Cookie} objects.
   */
  private final List<Cookie> cookies = new CopyOnWriteArrayList<>();

  /**
   * Optional, and null until setHelixCookieInterceptor is called; with no interceptor, cookies
   * pass through unchanged and every cookie counts as clearable.
   */
  private HelixCookieInterceptor helixCookieInterceptor;

  /**
   * Creates a new {@link HelixCookieJar}.
   *
   * @param helixConfiguration  Helix service configuration.
   * @param environment         The environment the application is running in.
   * @param cookieManagerWrapper The {@link CookieManagerWrapper} used for persisting cookies for WebViews.
   */
  public HelixCookieJar(
    ServiceConfigHelix helixConfiguration,
    Environment environment,
    CookieManagerWrapper cookieManagerWrapper) {

    this.helixConfiguration = helixConfiguration;
    this.environment = environment;
    this.cookieManagerWrapper = cookieManagerWrapper;
  }

  /**
   * Utility function to compare properties on two cookies.
   *
   * @param cookie        One cookie.
   * @param otherCookie   The other cookie.
   *
   * @return {@code true} when two cookies are the same, {@code false} otherwise.
   */
  private static boolean compareCookies(Cookie cookie, Cookie otherCookie) {
    // Value, expiry and flags are ignored, so a cookie with new contents still replaces the stored
    // one with the same name, domain and path.
    return cookie.name().equalsIgnoreCase(otherCookie.name())
        && cookie.domain().equalsIgnoreCase(otherCookie.domain())
        && cookie.path().equalsIgnoreCase(otherCookie.path());
  }

  /**
   * Gets the named cookie.
   *
   * @param    name             Cookie name.
   *
   * @return   The cookie if it exists, null if not.
   */
  private Cookie getCookie(String name) {
    // Matches on name alone and returns the first hit, so with several domains or paths the cookie
    // returned depends on insertion order.
    for (final Cookie cookie : cookies) {
      if (cookie.name().equals(name)) {
        return cookie;
      }
    }
    return null;
  }

  /**
   * Adds {@link Cookie} object to {@link List<Cookie>}, replacing any cookie with the same name, domain and path.
   *
   * @param cookie - {@link Cookie}.
   */
  private void addCookie(Cookie cookie) {

    // Removing while iterating is allowed because the copy-on-write list iterates over a snapshot
    // taken when the loop starts.
    for (final Cookie aCookie : cookies) {
      if (compareCookies(aCookie, cookie)) {
        cookies.remove(aCookie);
      }
    }

    // The new cookie is appended last, so a replaced cookie moves to the end of the list.
    cookies.add(cookie);
  }

  /**
   * Adds a new cookie into the list of cookies.
   *
   * @param name Name of cookie.
   * @param value Value of cookie.
   * @param domain Domain.
   * @param path Path.
   */
  public void addCookie(String name, String value, String domain, String path) {
    final Cookie.Builder builder = new Cookie.Builder()
        .value(value)
        .name(name)
        .domain(domain)
        .path(path)
        .httpOnly();

    Cookie cookie;
    // Custom environments get no secure flag, so their cookies are also sent over plain HTTP.
    if (environment instanceof Environment.Custom) {
      cookie = builder.build();
    } else {
      cookie = builder.secure().build();
    }
    addCookie(cookie);
  }

  /**
   * Gets the Helix host without the protocol for use with domains etc.
   *
   * @return Helix host.
   */
  private String getHostFromHelixBaseUrl() {
    return HttpUrl.parse(helixConfiguration.buildHostUrl()).host().replace("www.", "");
  }

  /**
   * Determines whether url matches the cookie and can be sent to server.
   *
   * @param cookie        Represents an HTTP cookie.
   * @param httpUrl       Represents endpoint we send it to.
   * @return {@code true} if the cookie can be sent, {@code false} otherwise.
   */
  private boolean includeCookie(final Cookie cookie, final HttpUrl httpUrl) {
    // ast and nst carry the same value, and only one of them should be sent: ast is dropped
    // whenever the stored nst matches the request URL.
    if (cookie.name().equals(AST_COOKIE_NAME)) {
      final Cookie nstCookie = getCookie(NST_COOKIE_NAME);
      if ((nstCookie != null) && ((nstCookie.matches(httpUrl)))) {
        return false; /*Ast is not sent where nst matches*/
      }
    }
    return cookie.matches(httpUrl);
  }

  /**
   * Gets a new cookie by injecting helix cookie interceptor.
   *
   * @param cookie        Represents an HTTP cookie.
   *
   * @return cookie.
   */
  private Cookie interceptCookie(final Cookie cookie) {
    return (helixCookieInterceptor != null) ? helixCookieInterceptor.transformCookie(
        cookie) : cookie;
  }

  private static boolean isCookieExpired(final Cookie cookie) {
    // Expiry is compared in epoch milliseconds, and a cookie expiring exactly now still counts as
    // live.
    return cookie.expiresAt() < System.currentTimeMillis();
  }

  /**
   * Clears the entire store of cookies.
   */
  public void clear() {
    // The WebView store is cleared fully, whereas cookies in this jar that the interceptor marks
    // as not clearable are kept.
    cookieManagerWrapper.clear();
    for (final Cookie cookie : cookies) {
      if ((helixCookieInterceptor == null) || (helixCookieInterceptor.isClearableCookie(
          cookie))) {
        cookies.remove(cookie);
      }
    }
  }

  /**
   * Clears CST cookie of webview.
   */
  public void clearCstCookieForWebView() {
    cookieManagerWrapper.setCookie("cst", "");
  }

  /**
   * Gets the isHelixTokenExpired property.
   *
   * @return {@link true} if expired, {@link false} otherwise.
   */
  public Boolean getIsHelixTokenExpired() {
    final Cookie cookie = getCookie(CST_COOKIE_NAME);
    // Three states: null when no cst cookie is stored, otherwise whether it has expired.
    return cookie == null ? null : isCookieExpired(cookie);
  }

  /**
   * Gets the nst cookie.
   *
   * @return nst cookie if already set, otherwise null.
   */
  Cookie getNstCookie() {
    return getCookie(NST_COOKIE_NAME);
  }

  /**
   * Returns valid {@link Cookie}s from {@link #cookies},
   * from the requested {@link HttpUrl}.
   *
   * @param httpUrl       Represents endpoint we send it to.
   * @return list of cookies.
   */
  @Override
  public List<Cookie> loadForRequest(HttpUrl httpUrl) {

    List<Cookie> validCookies = new ArrayList<>();
    for (final Cookie cookie : cookies) {
      // Expired cookies are removed from the store while the request is being built, so they drop
      // out even for URLs they would not match.
      if (isCookieExpired(cookie)) {
        // If the cookie is expired, we simply remove it.
        cookies.remove(cookie);
      } else if (includeCookie(cookie, httpUrl)) {
        validCookies.add(cookie);
      }
    }

    return validCookies;
  }

  /**
   * Saves cookies from an HTTP response into {@link #cookies}.
   *
   * @param httpUrl       Represents endpoint we send it to.
   * @param cookies        {@link List<Cookie>}.
   */
  @Override
  public void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {

    for (final Cookie beforeTransformCookie : cookies) {
      // The interceptor runs before the name check, so a transform that renames a cookie changes
      // which branch handles it.
      final Cookie cookie = interceptCookie(beforeTransformCookie);

      switch (cookie.name()) {
        case CST_COOKIE_NAME:
          // Only the value of a server cst is kept; domain, path, expiry and flags are rebuilt
          // here, so the server's attributes are discarded.
          setCstCookie(cookie.value());
          break;

        case NST_COOKIE_NAME:
          setNstCookie(cookie.value());
          break;

        // A server ast is ignored because setNstCookie creates ast from the nst value.
        case AST_COOKIE_NAME:
          /* No action. */
          break;

        default:
          addCookie(cookie);
      }
    }
  }

  void setCstCookie(String cstToken) {
    // No expiresAt is set, so the built cookie falls back to the library's default expiry.
    final Cookie.Builder cstCookieBuilder = new Cookie.Builder()
      .name(CST_COOKIE_NAME)
      .value(cstToken)
      .domain(getHostFromHelixBaseUrl())
      .path("/")
      .httpOnly();

    Cookie cstCookie;
    if (environment instanceof Environment.Custom) {
      cstCookie = cstCookieBuilder.build();
    } else {
      cstCookie = cstCookieBuilder.secure().build();
    }

    addCookie(cstCookie);
  }

  /**
   * Injects {@link HelixCookieInterceptor} to {@link HelixCookieJar}.
   *
   * @param helixCookieInterceptor - helix cookie interceptor.
   */
  public void setHelixCookieInterceptor(HelixCookieInterceptor helixCookieInterceptor) {
    this.helixCookieInterceptor = helixCookieInterceptor;
  }

  void setNstCookie(String value) {
    // Add NST cookie on the container app path.
    String nstPath = String.format(
        "/Neon/Apps/%s/%s/App/%s",
        helixConfiguration.containerId(),
        helixConfiguration.containerVersion(),
        "");
    // nst must be added before ast is derived from it; both share the value and domain and differ
    // only by path.
    addCookie(NST_COOKIE_NAME, value, getHostFromHelixBaseUrl(), nstPath);

    // Add AST cookie with the same value on the generic `/` path.
    addCookie(AST_COOKIE_NAME, value, getHostFromHelixBaseUrl(), "/");
  }

  /**
   * Synchronizes the CST cookie of the application with the WebView cookie store.
   */
  public void syncCstCookieToWebView() {
    // The URL is constructed manually from the secure flag and the domain.
    for (final Cookie cookie : cookies) {
      if (cookie.name().equalsIgnoreCase(CST_COOKIE_NAME)) {
        final String domain = cookie.domain();
        // Non-secure cookies get no scheme prefix, so the bare domain is passed as the URL.
        final String url = cookie.secure() ? "https://" + domain : domain;
        // Only the first cst cookie found is synced, which ends the loop.
        cookieManagerWrapper.setCookie(url, cookie.toString());
        break;
      }
    }
  }
}
