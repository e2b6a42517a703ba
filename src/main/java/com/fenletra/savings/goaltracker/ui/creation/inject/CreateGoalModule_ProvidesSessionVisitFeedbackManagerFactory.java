/*
 * Provides a SessionVisitFeedbackManager, the type the goal state presenter factory takes, built
 * by CreateGoalModule.providesSessionVisitFeedbackManager from a SessionCountProvider. get
 * resolves that one provider and hands it to the static helper, which rejects a null result.
 */
package com.fenletra.savings.goaltracker.ui.creation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.session.SessionCountProvider;
import com.fenletra.netbank.ui.inappfeedback.manager.SessionVisitFeedbackManager;

public final class CreateGoalModule_ProvidesSessionVisitFeedbackManagerFactory implements
    Factory<SessionVisitFeedbackManager> {
  private final CreateGoalModule module;

  /**
   * A Provider of SessionCountProvider, so get must be called on it to obtain the actual count
   * provider that the module receives.
   */
  private final Provider<SessionCountProvider> sessionCountProvider;

  public CreateGoalModule_ProvidesSessionVisitFeedbackManagerFactory(
      CreateGoalModule module,
      Provider<SessionCountProvider> sessionCountProvider) {
    this.module = module;
    this.sessionCountProvider = sessionCountProvider;
  }

  @Override
  public SessionVisitFeedbackManager get() {
    return providesSessionVisitFeedbackManager(module, sessionCountProvider.get());
  }

  public static CreateGoalModule_ProvidesSessionVisitFeedbackManagerFactory create(
      CreateGoalModule module,
      Provider<SessionCountProvider> sessionCountProvider) {
    return new CreateGoalModule_ProvidesSessionVisitFeedbackManagerFactory(module, sessionCountProvider);
  }

  /**
   * A null return from the module throws NullPointerException here instead of reaching the caller.
   */
  public static SessionVisitFeedbackManager providesSessionVisitFeedbackManager(
      CreateGoalModule instance,
      SessionCountProvider sessionCountProvider) {
    return Preconditions.checkNotNull(
        instance.providesSessionVisitFeedbackManager(sessionCountProvider));
  }
}
