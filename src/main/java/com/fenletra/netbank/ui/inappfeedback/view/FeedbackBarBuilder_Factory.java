/*
 * Builds FeedbackBarBuilder instances through Dagger. get() pulls a FeedbackManager and a
 * FeedbackToastAnalytics from their providers and passes them to newInstance, so each get() call
 * constructs a new builder.
 */
package com.fenletra.netbank.ui.inappfeedback.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.inappfeedback.analytics.FeedbackToastAnalytics;
import com.fenletra.netbank.ui.inappfeedback.manager.FeedbackManager;

@SuppressWarnings("rawtypes")
public final class FeedbackBarBuilder_Factory implements Factory<FeedbackBarBuilder> {
  private final Provider<FeedbackManager> feedbackManagerProvider;

  private final Provider<FeedbackToastAnalytics> analyticsProvider;

  public FeedbackBarBuilder_Factory(Provider<FeedbackManager> feedbackManagerProvider,
      Provider<FeedbackToastAnalytics> analyticsProvider) {
    this.feedbackManagerProvider = feedbackManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public FeedbackBarBuilder get() {
    // Providers are resolved in constructor-argument order: the manager first, then the analytics.
    return newInstance(feedbackManagerProvider.get(), analyticsProvider.get());
  }

  public static FeedbackBarBuilder_Factory create(
      Provider<FeedbackManager> feedbackManagerProvider,
      Provider<FeedbackToastAnalytics> analyticsProvider) {
    return new FeedbackBarBuilder_Factory(feedbackManagerProvider, analyticsProvider);
  }

  /**
   * Can also be called directly when both dependencies are already at hand, with no providers
   * involved.
   */
  public static FeedbackBarBuilder newInstance(FeedbackManager feedbackManager,
      FeedbackToastAnalytics analytics) {
    return new FeedbackBarBuilder(feedbackManager, analytics);
  }
}
