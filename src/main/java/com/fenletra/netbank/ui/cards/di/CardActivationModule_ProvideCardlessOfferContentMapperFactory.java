/*
 * Supplies an OfferScreenContentMapper by handing the Application from its provider to the
 * module's provideCardlessOfferContentMapper. create builds the factory from the module and
 * provider, and get repeats the lookup and module call every time, with no stored result.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.mapper.OfferScreenContentMapper;

public final class CardActivationModule_ProvideCardlessOfferContentMapperFactory implements Factory<OfferScreenContentMapper> {
  private final CardActivationModule module;

  private final Provider<Application> applicationProvider;

  public CardActivationModule_ProvideCardlessOfferContentMapperFactory(
      CardActivationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OfferScreenContentMapper get() {
    // The Application is taken from the provider at call time, not at construction.
    return provideCardlessOfferContentMapper(module, applicationProvider.get());
  }

  public static CardActivationModule_ProvideCardlessOfferContentMapperFactory create(
      CardActivationModule module, Provider<Application> applicationProvider) {
    return new CardActivationModule_ProvideCardlessOfferContentMapperFactory(module, applicationProvider);
  }

  /**
   * Wraps the module result in checkNotNullFromProvides, so a null mapper surfaces as a
   * NullPointerException here.
   */
  public static OfferScreenContentMapper provideCardlessOfferContentMapper(
      CardActivationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardlessOfferContentMapper(application));
  }
}
