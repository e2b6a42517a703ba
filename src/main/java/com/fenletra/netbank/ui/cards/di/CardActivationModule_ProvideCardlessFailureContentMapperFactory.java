/*
 * Supplies a CardlessFailureContentMapper that the module builds from the Application instance.
 * get pulls the Application from its provider and passes it to the static provide method, which
 * calls the module and rejects a null result.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.mapper.CardlessFailureContentMapper;

public final class CardActivationModule_ProvideCardlessFailureContentMapperFactory implements Factory<CardlessFailureContentMapper> {
  private final CardActivationModule module;

  private final Provider<Application> applicationProvider;

  public CardActivationModule_ProvideCardlessFailureContentMapperFactory(CardActivationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardlessFailureContentMapper get() {
    // Resolves the Application on each call; this factory stores no mapper between calls.
    return provideCardlessFailureContentMapper(module, applicationProvider.get());
  }

  public static CardActivationModule_ProvideCardlessFailureContentMapperFactory create(
      CardActivationModule module, Provider<Application> applicationProvider) {
    return new CardActivationModule_ProvideCardlessFailureContentMapperFactory(module, applicationProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws a NullPointerException
   * when the module returns null.
   */
  public static CardlessFailureContentMapper provideCardlessFailureContentMapper(
      CardActivationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardlessFailureContentMapper(application));
  }
}
