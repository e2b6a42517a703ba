/*
 * Builds ErrorPresenterImpl objects from an ErrorPageRules and an Analytics. get draws one value
 * from each provider on every call and passes both to newInstance, which runs the constructor.
 * newInstance can be called directly with values already at hand, and create only wraps the
 * constructor.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ErrorPresenterImpl_Factory implements Factory<ErrorPresenterImpl> {
  private final Provider<ErrorPageRules> rulesProvider;

  private final Provider<Analytics> analyticsProvider;

  public ErrorPresenterImpl_Factory(Provider<ErrorPageRules> rulesProvider,
      Provider<Analytics> analyticsProvider) {
    this.rulesProvider = rulesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ErrorPresenterImpl get() {
    return newInstance(rulesProvider.get(), analyticsProvider.get());
  }

  public static ErrorPresenterImpl_Factory create(Provider<ErrorPageRules> rulesProvider,
      Provider<Analytics> analyticsProvider) {
    return new ErrorPresenterImpl_Factory(rulesProvider, analyticsProvider);
  }

  public static ErrorPresenterImpl newInstance(ErrorPageRules rules, Analytics analytics) {
    return new ErrorPresenterImpl(rules, analytics);
  }
}
