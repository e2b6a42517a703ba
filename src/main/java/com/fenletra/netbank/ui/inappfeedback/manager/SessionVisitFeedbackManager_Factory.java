/*
 * Builds SessionVisitFeedbackManager instances for Dagger from a single SessionCountProvider.
 * get() resolves that provider and constructs through newInstance, and create() just wraps it.
 */
package com.fenletra.netbank.ui.inappfeedback.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.session.SessionCountProvider;

public final class SessionVisitFeedbackManager_Factory implements
    Factory<SessionVisitFeedbackManager> {
  private final Provider<SessionCountProvider> countProvider;

  public SessionVisitFeedbackManager_Factory(Provider<SessionCountProvider> countProvider) {
    this.countProvider = countProvider;
  }

  @Override
  public SessionVisitFeedbackManager get() {
    // No instance is kept, so every call constructs a separate manager around the resolved count
    // provider.
    return newInstance(countProvider.get());
  }

  public static SessionVisitFeedbackManager_Factory create(
      Provider<SessionCountProvider> countProvider) {
    return new SessionVisitFeedbackManager_Factory(countProvider);
  }

  public static SessionVisitFeedbackManager newInstance(SessionCountProvider countProvider) {
    return new SessionVisitFeedbackManager(countProvider);
  }
}
