/*
 * Supplies a LostStolenContentMapper from the module's provideLostStolenActivationContentMapper,
 * passing it the Application obtained from the held provider. get does the lookup and the module
 * call afresh each time, and the static method checks that the module did not return null.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.mapper.LostStolenContentMapper;

public final class CardActivationModule_ProvideLostStolenActivationContentMapperFactory implements Factory<LostStolenContentMapper> {
  private final CardActivationModule module;

  private final Provider<Application> applicationProvider;

  public CardActivationModule_ProvideLostStolenActivationContentMapperFactory(
      CardActivationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LostStolenContentMapper get() {
    // The provider is queried here on every call, so the module always receives the Application
    // current at that moment.
    return provideLostStolenActivationContentMapper(module, applicationProvider.get());
  }

  public static CardActivationModule_ProvideLostStolenActivationContentMapperFactory create(
      CardActivationModule module, Provider<Application> applicationProvider) {
    return new CardActivationModule_ProvideLostStolenActivationContentMapperFactory(module, applicationProvider);
  }

  /**
   * Usable directly with a module and Application; throws a NullPointerException via
   * checkNotNullFromProvides if the module yields null.
   */
  public static LostStolenContentMapper provideLostStolenActivationContentMapper(
      CardActivationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLostStolenActivationContentMapper(application));
  }
}
