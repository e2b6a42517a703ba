/*
 * Supplies the card replace model, which combines the card settings repository, the lost, stolen
 * and damage repository, the replace mapper and the card lifetime. On each get() the four
 * providers are called in that order and their values go to the module's providesCardReplaceModle,
 * whose result must not be null. The mapper and repository types it consumes are the types the
 * mapper and repository factories here produce. The model type it returns is an input of the
 * card-damaged, lost-or-stolen and card-replace presenter factories.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel;
import com.fenletra.netbank.business.cardsettings.cardreplace.mapper.CardReplaceMapper;
import com.fenletra.repository.cards.CardLostStolenDamageRepository;
import com.fenletra.repository.cards.CardSettingsRepository;
import com.fenletra.storage.cache.CardLifetime;

public final class CardReplaceModule_ProvidesCardReplaceModleFactory implements Factory<CardReplaceModel> {
  private final CardReplaceModule module;

  private final Provider<CardSettingsRepository> cardSettingsRepositoryProvider;

  private final Provider<CardLostStolenDamageRepository> cardLostStolenDamageRepositoryProvider;

  private final Provider<CardReplaceMapper> mapperProvider;

  private final Provider<CardLifetime> cardLifetimeProvider;

  /**
   * Stores the providers only. The repositories, mapper and lifetime are resolved lazily when
   * get() runs, not when the factory is built.
   */
  public CardReplaceModule_ProvidesCardReplaceModleFactory(CardReplaceModule module,
      Provider<CardSettingsRepository> cardSettingsRepositoryProvider,
      Provider<CardLostStolenDamageRepository> cardLostStolenDamageRepositoryProvider,
      Provider<CardReplaceMapper> mapperProvider,
      Provider<CardLifetime> cardLifetimeProvider) {
    this.module = module;
    this.cardSettingsRepositoryProvider = cardSettingsRepositoryProvider;
    this.cardLostStolenDamageRepositoryProvider = cardLostStolenDamageRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.cardLifetimeProvider = cardLifetimeProvider;
  }

  @Override
  public CardReplaceModel get() {
    // Each call repeats all four lookups and one module call. This factory keeps no model instance
    // between calls.
    return providesCardReplaceModle(module, cardSettingsRepositoryProvider.get(), cardLostStolenDamageRepositoryProvider.get(), mapperProvider.get(), cardLifetimeProvider.get());
  }

  public static CardReplaceModule_ProvidesCardReplaceModleFactory create(CardReplaceModule module,
      Provider<CardSettingsRepository> cardSettingsRepositoryProvider,
      Provider<CardLostStolenDamageRepository> cardLostStolenDamageRepositoryProvider,
      Provider<CardReplaceMapper> mapperProvider,
      Provider<CardLifetime> cardLifetimeProvider) {
    return new CardReplaceModule_ProvidesCardReplaceModleFactory(module, cardSettingsRepositoryProvider, cardLostStolenDamageRepositoryProvider, mapperProvider, cardLifetimeProvider);
  }

  /**
   * Static path for callers that already have the four values. A null from the module causes
   * checkNotNullFromProvides to throw NullPointerException.
   */
  public static CardReplaceModel providesCardReplaceModle(CardReplaceModule module,
      CardSettingsRepository cardSettingsRepository,
      CardLostStolenDamageRepository cardLostStolenDamageRepository, CardReplaceMapper mapper,
      CardLifetime cardLifetime) {
    return Preconditions.checkNotNullFromProvides(module.providesCardReplaceModle(cardSettingsRepository, cardLostStolenDamageRepository, mapper, cardLifetime));
  }
}
