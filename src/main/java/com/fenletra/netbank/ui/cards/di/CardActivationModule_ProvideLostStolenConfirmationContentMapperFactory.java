/*
 * Supplies a ConfirmationScreenContentMapper by asking the module's
 * provideLostStolenConfirmationContentMapper with the Application taken from the held provider.
 * get fetches the Application and delegates to the static method, which rejects a null mapper. No
 * result is kept between calls.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.mapper.ConfirmationScreenContentMapper;

public final class CardActivationModule_ProvideLostStolenConfirmationContentMapperFactory implements Factory<ConfirmationScreenContentMapper> {
  private final CardActivationModule module;

  private final Provider<Application> applicationProvider;

  public CardActivationModule_ProvideLostStolenConfirmationContentMapperFactory(
      CardActivationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmationScreenContentMapper get() {
    // The Application is resolved first, then passed straight into the module call.
    return provideLostStolenConfirmationContentMapper(module, applicationProvider.get());
  }

  public static CardActivationModule_ProvideLostStolenConfirmationContentMapperFactory create(
      CardActivationModule module, Provider<Application> applicationProvider) {
    return new CardActivationModule_ProvideLostStolenConfirmationContentMapperFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides stops a null module result with a NullPointerException, so the caller
   * always gets a mapper or an exception.
   */
  public static ConfirmationScreenContentMapper provideLostStolenConfirmationContentMapper(
      CardActivationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLostStolenConfirmationContentMapper(application));
  }
}
