/*
 * Supplies a CardlessResultContentMapper from the module, given the Application resolved through
 * the held provider. get fetches the Application, then calls the static method, which asks the
 * module for the mapper and refuses a null one.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.mapper.CardlessResultContentMapper;

public final class CardActivationModule_ProvideCardlessResultContentMapperFactory implements Factory<CardlessResultContentMapper> {
  private final CardActivationModule module;

  private final Provider<Application> applicationProvider;

  public CardActivationModule_ProvideCardlessResultContentMapperFactory(CardActivationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardlessResultContentMapper get() {
    // Each call resolves the Application and calls the module again; no mapper is cached in this
    // factory.
    return provideCardlessResultContentMapper(module, applicationProvider.get());
  }

  public static CardActivationModule_ProvideCardlessResultContentMapperFactory create(
      CardActivationModule module, Provider<Application> applicationProvider) {
    return new CardActivationModule_ProvideCardlessResultContentMapperFactory(module, applicationProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException from checkNotNullFromProvides
   * rather than reaching the caller.
   */
  public static CardlessResultContentMapper provideCardlessResultContentMapper(
      CardActivationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardlessResultContentMapper(application));
  }
}
