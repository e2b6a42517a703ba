package com.fenletra.netbank.twowaypush.ui.calllater;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Creates a CallLaterPresenter from an Analytics instance; a new presenter is built on every
 * get().
 */
public final class CallLaterPresenter_Factory implements d_2<CallLaterPresenter> {
  private final h_2<Analytics> analyticsProvider;

  public CallLaterPresenter_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CallLaterPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static CallLaterPresenter_Factory create(h_2<Analytics> analyticsProvider) {
    return new CallLaterPresenter_Factory(analyticsProvider);
  }

  public static CallLaterPresenter newInstance(Analytics analytics) {
    return new CallLaterPresenter(analytics);
  }
}
