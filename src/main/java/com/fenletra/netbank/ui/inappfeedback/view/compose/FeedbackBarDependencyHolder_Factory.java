/*
 * Builds FeedbackBarDependencyHolder objects for the injection graph: the two providers are stored
 * at construction, and each get() call pulls a fresh value from each one and hands both to
 * newInstance, which calls the holder's constructor. Nothing is cached here, so every get() yields
 * a new holder.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.inappfeedback.analytics.FeedbackToastAnalytics;
import com.fenletra.netbank.ui.inappfeedback.manager.FeedbackManager;

public final class FeedbackBarDependencyHolder_Factory implements Factory<FeedbackBarDependencyHolder> {
  private final Provider<FeedbackToastAnalytics> feedbackToastAnalyticsProvider;

  private final Provider<FeedbackManager> feedbackManagerProvider;

  public FeedbackBarDependencyHolder_Factory(
      Provider<FeedbackToastAnalytics> feedbackToastAnalyticsProvider,
      Provider<FeedbackManager> feedbackManagerProvider) {
    this.feedbackToastAnalyticsProvider = feedbackToastAnalyticsProvider;
    this.feedbackManagerProvider = feedbackManagerProvider;
  }

  @Override
  public FeedbackBarDependencyHolder get() {
    // Providers are queried in the constructor's parameter order, analytics first and then the
    // manager.
    return newInstance(feedbackToastAnalyticsProvider.get(), feedbackManagerProvider.get());
  }

  public static FeedbackBarDependencyHolder_Factory create(
      Provider<FeedbackToastAnalytics> feedbackToastAnalyticsProvider,
      Provider<FeedbackManager> feedbackManagerProvider) {
    return new FeedbackBarDependencyHolder_Factory(feedbackToastAnalyticsProvider, feedbackManagerProvider);
  }

  /**
   * Static so that callers who already hold both dependencies can build a holder without wrapping
   * them in providers.
   */
  public static FeedbackBarDependencyHolder newInstance(
      FeedbackToastAnalytics feedbackToastAnalytics, FeedbackManager feedbackManager) {
    return new FeedbackBarDependencyHolder(feedbackToastAnalytics, feedbackManager);
  }
}
