/*
 * Produces a CardLimitModel by handing a CardSettingsRepository, a DeviceRegistrationHandler and a
 * CardLifetime to CardModule.provideCardLimitModel. get() resolves the three providers on each
 * call and delegates to the static provideCardLimitModel, which turns a null module result into an
 * exception. The static form can also be called directly with instances.
 */
package com.fenletra.netbank.business.cardsettings.card.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel;
import com.fenletra.repository.cards.CardSettingsRepository;
import com.fenletra.storage.cache.CardLifetime;

@SuppressWarnings({
    "unchecked",
    "PMD",
    "RedundantSuppression"
})
public final class CardModule_ProvideCardLimitModelFactory implements Factory<CardLimitModel> {
  private final CardModule module;

  private final Provider<CardSettingsRepository> cardSettingsRepositoryProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  // CardLifetime is also an input of the card lock model and card model factories, alongside
  // CardSettingsRepository.
  private final Provider<CardLifetime> cardLifetimeProvider;

  public CardModule_ProvideCardLimitModelFactory(CardModule module,
      Provider<CardSettingsRepository> cardSettingsRepositoryProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CardLifetime> cardLifetimeProvider) {
    this.module = module;
    this.cardSettingsRepositoryProvider = cardSettingsRepositoryProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.cardLifetimeProvider = cardLifetimeProvider;
  }

  @Override
  public CardLimitModel get() {
    // This factory holds no instance, so two get() calls return the same model only if the module
    // method or the providers make it so.
    return provideCardLimitModel(module, cardSettingsRepositoryProvider.get(), deviceRegistrationHandlerProvider.get(), cardLifetimeProvider.get());
  }

  public static CardModule_ProvideCardLimitModelFactory create(CardModule module,
      Provider<CardSettingsRepository> cardSettingsRepositoryProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<CardLifetime> cardLifetimeProvider) {
    return new CardModule_ProvideCardLimitModelFactory(module, cardSettingsRepositoryProvider, deviceRegistrationHandlerProvider, cardLifetimeProvider);
  }

  public static CardLimitModel provideCardLimitModel(CardModule instance,
      CardSettingsRepository cardSettingsRepository, DeviceRegistrationHandler deviceRegistrationHandler,
      CardLifetime cardLifetime) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // CardLimitModel.
    return Preconditions.checkNotNullFromProvides(instance.provideCardLimitModel(cardSettingsRepository, deviceRegistrationHandler, cardLifetime));
  }
}
