/*
 * Builds PostPaymentGuidancePresenter objects by resolving a CollectionsAnalytics from its
 * provider and passing it to the presenter's constructor. get() delegates to newInstance, which
 * callers that already hold an analytics object can use directly without any provider.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics;

public final class PostPaymentGuidancePresenter_Factory
    implements Factory<PostPaymentGuidancePresenter> {
  private final Provider<CollectionsAnalytics> analyticsProvider;

  public PostPaymentGuidancePresenter_Factory(Provider<CollectionsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static PostPaymentGuidancePresenter_Factory create(
      Provider<CollectionsAnalytics> analyticsProvider) {
    return new PostPaymentGuidancePresenter_Factory(analyticsProvider);
  }

  @Override
  public PostPaymentGuidancePresenter get() {
    // The dependency is resolved again on each call and a new presenter is returned; nothing is
    // cached here.
    return newInstance(analyticsProvider.get());
  }

  public static PostPaymentGuidancePresenter newInstance(CollectionsAnalytics analytics) {
    return new PostPaymentGuidancePresenter(analytics);
  }
}
