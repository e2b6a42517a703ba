package com.fenletra.netbank.ui.inappfeedback.manager;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.session.SessionCountProvider;

/**
 * Creates a SessionVisitFeedbackManager per get(), resolving the session count provider at call
 * time.
 */
public final class SessionVisitFeedbackManager_Factory implements
    d_2<SessionVisitFeedbackManager> {
  private final h_2<SessionCountProvider> countProvider;

  public SessionVisitFeedbackManager_Factory(h_2<SessionCountProvider> countProvider) {
    this.countProvider = countProvider;
  }

  @Override
  public SessionVisitFeedbackManager get() {
    return newInstance(countProvider.get());
  }

  public static SessionVisitFeedbackManager_Factory create(
      h_2<SessionCountProvider> countProvider) {
    return new SessionVisitFeedbackManager_Factory(countProvider);
  }

  /**
   * Static entry point that constructs the manager directly from an already resolved provider.
   */
  public static SessionVisitFeedbackManager newInstance(SessionCountProvider countProvider) {
    return new SessionVisitFeedbackManager(countProvider);
  }
}
