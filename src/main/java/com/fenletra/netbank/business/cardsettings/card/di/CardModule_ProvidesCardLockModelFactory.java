/*
 * Produces a CardLockModel by passing a CardSettingsRepository, a CardsContentRepository and a
 * CardLifetime to CardModule.providesCardLockModel. get() resolves the three providers on each
 * call and delegates to the static providesCardLockModel, which rejects a null result. The model
 * type is one of the inputs of CardModule_ProvideCardLocksUseCaseFactory.
 */
package com.fenletra.netbank.business.cardsettings.card.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel;
import com.fenletra.repository.cards.CardSettingsRepository;
import com.fenletra.repository.cards.CardsContentRepository;
import com.fenletra.storage.cache.CardLifetime;

@SuppressWarnings({
    "unchecked",
    "PMD",
    "RedundantSuppression"
})
public final class CardModule_ProvidesCardLockModelFactory implements Factory<CardLockModel> {
  // The module whose providesCardLockModel method builds the model. Unlike the other module
  // methods used here, its name begins with "provides", and the static method below carries that
  // same spelling.
  private final CardModule module;

  private final Provider<CardSettingsRepository> cardSettingsRepositoryProvider;

  private final Provider<CardsContentRepository> cardsContentRepositoryProvider;

  private final Provider<CardLifetime> cardLifetimeProvider;

  // Provider order here, settings repository then content repository then lifetime, is the order
  // get() resolves them and the order the module method receives them.
  public CardModule_ProvidesCardLockModelFactory(CardModule module,
      Provider<CardSettingsRepository> cardSettingsRepositoryProvider,
      Provider<CardsContentRepository> cardsContentRepositoryProvider,
      Provider<CardLifetime> cardLifetimeProvider) {
    this.module = module;
    this.cardSettingsRepositoryProvider = cardSettingsRepositoryProvider;
    this.cardsContentRepositoryProvider = cardsContentRepositoryProvider;
    this.cardLifetimeProvider = cardLifetimeProvider;
  }

  @Override
  public CardLockModel get() {
    // Nothing is cached, so each call resolves all three providers again and asks the module for a
    // model.
    return providesCardLockModel(module, cardSettingsRepositoryProvider.get(), cardsContentRepositoryProvider.get(), cardLifetimeProvider.get());
  }

  public static CardModule_ProvidesCardLockModelFactory create(CardModule module,
      Provider<CardSettingsRepository> cardSettingsRepositoryProvider,
      Provider<CardsContentRepository> cardsContentRepositoryProvider,
      Provider<CardLifetime> cardLifetimeProvider) {
    return new CardModule_ProvidesCardLockModelFactory(module, cardSettingsRepositoryProvider, cardsContentRepositoryProvider, cardLifetimeProvider);
  }

  // Callable directly with instances already built, bypassing providers, with the same null check
  // as get().
  public static CardLockModel providesCardLockModel(CardModule instance,
      CardSettingsRepository cardSettingsRepository, CardsContentRepository cardsContentRepository,
      CardLifetime cardLifetime) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null CardLockModel never reaches the use case factory.
    return Preconditions.checkNotNullFromProvides(instance.providesCardLockModel(cardSettingsRepository, cardsContentRepository, cardLifetime));
  }
}
