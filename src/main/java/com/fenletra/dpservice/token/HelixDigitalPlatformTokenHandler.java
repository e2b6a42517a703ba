/*
 * Implements the token contract on top of Helix. The getters read straight from Helix, while
 * loadRefreshedAuthenticationToken returns one Flowable built in the constructor. That pipeline
 * checks helix.isAuthenticated and, when Helix is not authenticated, waits on the supplied
 * authentication stream instead. It then fetches a DP token and emits only the access token of a
 * non-empty response.
 */
package com.fenletra.dpservice.token;

import io.reactivex.Flowable;

import com.fenletra.helix.Helix;
import com.fenletra.helix.dto.DpTokenResponse;

import io.reactivex.BackpressureStrategy;

import timber.log.Timber;

/**
 * Provides a token handler using Helix.
 */
public class HelixDigitalPlatformTokenHandler implements DigitalPlatformTokenHandler {

  private final Helix helix;
  private Flowable<String> refreshAuthenticationTokenObservable;

  /**
   * Creates a new instance of HelixDigitalPlatformTokenHandler with an empty
   * helix authentication observable.
   */
  public HelixDigitalPlatformTokenHandler(Helix helix) {
    this(helix, Flowable.empty());
  }

  /**
   * Creates a new instance of HelixDigitalPlatformTokenHandler.
   */
  public HelixDigitalPlatformTokenHandler(Helix helix, Flowable<Boolean> helixAuthenticationObservable) {
    // Only this argument is checked. The one-argument constructor passes Flowable.empty, so for an
    // unauthenticated Helix the stream completes empty and the interceptor's blockingFirst returns
    // its empty default.
    if (helixAuthenticationObservable == null) {
      throw new IllegalArgumentException("helixAuthenticationObservable cannot be null");
    }

    this.helix = helix;

    this.refreshAuthenticationTokenObservable = Flowable
        .fromCallable(helix::isAuthenticated)
        .filter(isAuthenticated -> isAuthenticated)
        .switchIfEmpty(helixAuthenticationObservable)
        .filter(isAuthenticated -> isAuthenticated) // Ensure we've been authenticated
        .flatMap(isAuthenticated -> helix.retrieveDpToken().toFlowable(BackpressureStrategy.LATEST))
        .doOnNext(dpTokenResponse -> {
          if (dpTokenResponse.isEmpty()) {
            Timber.w("dpTokenResponse is null after retrieveDpToken. Resetting helix authentication");
            // An empty token response resets Helix authentication and is then filtered out, so
            // subscribers receive no value for it.
            helix.resetAuthentication();
          }
        })
        .filter(dpTokenResponse -> !dpTokenResponse.isEmpty())
        .map(dpTokenResponse -> dpTokenResponse.dpAccessToken)
        .share();

  }

  @Override
  public String getAuthenticationToken() {
    return helix.getDpToken();
  }

  @Override
  public long getLastDpTokenRefresh() {
    return helix.getLastDpTokenRefresh();
  }

  @Override
  public Boolean isHelixTokenExpired() {
    return helix.getIsHelixTokenExpired();
  }

  @Override
  public Flowable<String> loadRefreshedAuthenticationToken() {
    return refreshAuthenticationTokenObservable;
  }
}
