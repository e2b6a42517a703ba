/*
 * Contract the interceptor uses to read the current token, its last refresh time and the Helix
 * expiry flag, and to obtain a refreshed token.
 */
package com.fenletra.dpservice.token;

import io.reactivex.Flowable;

/**
 * Abstracts Helix token handling.
 */
public interface DigitalPlatformTokenHandler {
  Flowable<String> loadRefreshedAuthenticationToken();

  String getAuthenticationToken();

  long getLastDpTokenRefresh();

  Boolean isHelixTokenExpired();
}
