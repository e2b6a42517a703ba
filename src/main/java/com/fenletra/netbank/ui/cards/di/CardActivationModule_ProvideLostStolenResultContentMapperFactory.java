/*
 * Supplies a CardlessLostStolenResultContentMapper built by the module from the Application that
 * the held provider returns. get resolves the Application and calls the static method, which
 * delegates to the module and throws if it returns null.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import com.fenletra.netbank.ui.cards.activatecard.loststolenresult.mapper.CardlessLostStolenResultContentMapper;

public final class CardActivationModule_ProvideLostStolenResultContentMapperFactory implements Factory<CardlessLostStolenResultContentMapper> {
  private final CardActivationModule module;

  private final Provider<Application> applicationProvider;

  public CardActivationModule_ProvideLostStolenResultContentMapperFactory(
      CardActivationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardlessLostStolenResultContentMapper get() {
    // No caching happens here: each call resolves the Application and runs the module method
    // again.
    return provideLostStolenResultContentMapper(module, applicationProvider.get());
  }

  public static CardActivationModule_ProvideLostStolenResultContentMapperFactory create(
      CardActivationModule module, Provider<Application> applicationProvider) {
    return new CardActivationModule_ProvideLostStolenResultContentMapperFactory(module, applicationProvider);
  }

  /**
   * Static path to the module method; a null return is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static CardlessLostStolenResultContentMapper provideLostStolenResultContentMapper(
      CardActivationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLostStolenResultContentMapper(application));
  }
}
