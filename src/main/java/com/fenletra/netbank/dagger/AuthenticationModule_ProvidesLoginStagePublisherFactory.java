/*
 * Supplies a PublishSubject of LoginStage through the module's providesLoginStagePublisher. The
 * factory keeps no instance, so publishers and subscribers share one subject only if the module
 * returns the same object each time or the caller scopes this factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.authentication.LoginStage;

import io.reactivex.subjects.PublishSubject;

public final class AuthenticationModule_ProvidesLoginStagePublisherFactory implements Factory<PublishSubject<LoginStage>> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvidesLoginStagePublisherFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<LoginStage> get() {
    return providesLoginStagePublisher(module);
  }

  public static AuthenticationModule_ProvidesLoginStagePublisherFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvidesLoginStagePublisherFactory(module);
  }

  public static PublishSubject<LoginStage> providesLoginStagePublisher(AuthenticationModule instance) {
    // A null subject from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginStagePublisher());
  }
}
