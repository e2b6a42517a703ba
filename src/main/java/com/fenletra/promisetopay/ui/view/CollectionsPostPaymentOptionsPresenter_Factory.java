/*
 * Builds CollectionsPostPaymentOptionsPresenter instances for Dagger. The two providers are kept
 * as fields. Each get call pulls an analytics object and a content placeholders manager from them
 * and passes both to newInstance, which calls the presenter constructor with the arguments in that
 * order.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class CollectionsPostPaymentOptionsPresenter_Factory implements Factory<CollectionsPostPaymentOptionsPresenter> {
  private final Provider<CollectionsAnalytics> analyticsProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  public CollectionsPostPaymentOptionsPresenter_Factory(
      Provider<CollectionsAnalytics> analyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  @Override
  public CollectionsPostPaymentOptionsPresenter get() {
    // Nothing is cached here, so every get builds a new presenter; any single-instance behaviour
    // has to come from scoping applied outside this factory.
    return newInstance(analyticsProvider.get(), contentPlaceholdersManagerProvider.get());
  }

  public static CollectionsPostPaymentOptionsPresenter_Factory create(
      Provider<CollectionsAnalytics> analyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new CollectionsPostPaymentOptionsPresenter_Factory(analyticsProvider, contentPlaceholdersManagerProvider);
  }

  /**
   * Being static, this lets a caller that already holds both dependencies build a presenter
   * without going through providers.
   */
  public static CollectionsPostPaymentOptionsPresenter newInstance(CollectionsAnalytics analytics,
      ContentPlaceholdersManager contentPlaceholdersManager) {
    return new CollectionsPostPaymentOptionsPresenter(analytics, contentPlaceholdersManager);
  }
}
