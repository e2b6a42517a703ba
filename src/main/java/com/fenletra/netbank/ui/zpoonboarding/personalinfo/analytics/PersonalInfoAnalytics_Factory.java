package com.fenletra.netbank.ui.zpoonboarding.personalinfo.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a fresh PersonalInfoAnalytics on every get call, pulling Analytics from the provider at
 * that moment, so nothing is cached here.
 */
public final class PersonalInfoAnalytics_Factory implements d_2<PersonalInfoAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public PersonalInfoAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PersonalInfoAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PersonalInfoAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new PersonalInfoAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static constructor path usable without any provider wiring.
   */
  public static PersonalInfoAnalytics newInstance(Analytics analytics) {
    return new PersonalInfoAnalytics(analytics);
  }
}
