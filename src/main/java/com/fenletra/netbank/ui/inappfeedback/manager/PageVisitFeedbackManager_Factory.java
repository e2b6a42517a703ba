package com.fenletra.netbank.ui.inappfeedback.manager;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.session.PageCountProvider;

/**
 * Creates a PageVisitFeedbackManager per get(), resolving the page count provider at call time.
 */
public final class PageVisitFeedbackManager_Factory implements
    d_2<PageVisitFeedbackManager> {
  private final h_2<PageCountProvider> countProvider;

  public PageVisitFeedbackManager_Factory(h_2<PageCountProvider> countProvider) {
    this.countProvider = countProvider;
  }

  @Override
  public PageVisitFeedbackManager get() {
    return newInstance(countProvider.get());
  }

  public static PageVisitFeedbackManager_Factory create(
      h_2<PageCountProvider> countProvider) {
    return new PageVisitFeedbackManager_Factory(countProvider);
  }

  /**
   * Static entry point that constructs the manager directly from an already resolved provider.
   */
  public static PageVisitFeedbackManager newInstance(PageCountProvider pageCountProvider) {
    return new PageVisitFeedbackManager(pageCountProvider);
  }
}
