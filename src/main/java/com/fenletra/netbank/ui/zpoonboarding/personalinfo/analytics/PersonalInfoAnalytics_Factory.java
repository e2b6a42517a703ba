/*
 * Builds a PersonalInfoAnalytics for Dagger: get asks the stored provider for an Analytics and
 * passes it to newInstance, which constructs a new PersonalInfoAnalytics on every call.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class PersonalInfoAnalytics_Factory implements Factory<PersonalInfoAnalytics> {
  /**
   * Queried only in get, so the Analytics is resolved per request and not when the factory object
   * is created.
   */
  private final Provider<Analytics> analyticsProvider;

  public PersonalInfoAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PersonalInfoAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PersonalInfoAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PersonalInfoAnalytics_Factory(analyticsProvider);
  }

  public static PersonalInfoAnalytics newInstance(Analytics analytics) {
    return new PersonalInfoAnalytics(analytics);
  }
}
