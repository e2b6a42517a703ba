/*
 * Builds PageVisitFeedbackManager instances for Dagger from one PageCountProvider. get() resolves
 * the provider and constructs through newInstance, and create() just wraps the provider.
 */
package com.fenletra.netbank.ui.inappfeedback.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.session.PageCountProvider;

public final class PageVisitFeedbackManager_Factory implements
    Factory<PageVisitFeedbackManager> {
  private final Provider<PageCountProvider> countProvider;

  public PageVisitFeedbackManager_Factory(Provider<PageCountProvider> countProvider) {
    this.countProvider = countProvider;
  }

  @Override
  public PageVisitFeedbackManager get() {
    // A new manager is built on every call, each given whatever count provider the provider
    // returns at that moment.
    return newInstance(countProvider.get());
  }

  public static PageVisitFeedbackManager_Factory create(
      Provider<PageCountProvider> countProvider) {
    return new PageVisitFeedbackManager_Factory(countProvider);
  }

  public static PageVisitFeedbackManager newInstance(PageCountProvider pageCountProvider) {
    return new PageVisitFeedbackManager(pageCountProvider);
  }
}
