/*
 * Supplies a CardsContentRepository to Dagger from four inputs: a card settings service, a card
 * activation content service, a cards cache and a card settings content service. The inputs come
 * from several different packages, and this factory only wires them together;
 * RepositoryModule.provideCardsContentRepository decides how they combine. get() reads the four
 * Providers in field order, and the static provide method null-checks the module's result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalplatform.services.cardsettings.CardSettingsContentService;
import com.fenletra.helix.services.cards.CardActivationContentService;
import com.fenletra.helix.services.cardsettings.CardSettingsService;
import com.fenletra.netbank.feature.cards.CardsCache;
import com.fenletra.repository.cards.CardsContentRepository;

public final class RepositoryModule_ProvideCardsContentRepositoryFactory implements Factory<CardsContentRepository> {
  private final RepositoryModule module;

  /**
   * Not to be confused with cardSettingsContentServiceProvider. The two CardSettings types live in
   * different packages and fill the first and last module parameters.
   */
  private final Provider<CardSettingsService> cardSettingsServiceProvider;

  private final Provider<CardActivationContentService> cardActivationContentServiceProvider;

  private final Provider<CardsCache> cardsCacheProvider;

  private final Provider<CardSettingsContentService> cardSettingsContentServiceProvider;

  public RepositoryModule_ProvideCardsContentRepositoryFactory(RepositoryModule module,
      Provider<CardSettingsService> cardSettingsServiceProvider,
      Provider<CardActivationContentService> cardActivationContentServiceProvider,
      Provider<CardsCache> cardsCacheProvider,
      Provider<CardSettingsContentService> cardSettingsContentServiceProvider) {
    this.module = module;
    this.cardSettingsServiceProvider = cardSettingsServiceProvider;
    this.cardActivationContentServiceProvider = cardActivationContentServiceProvider;
    this.cardsCacheProvider = cardsCacheProvider;
    this.cardSettingsContentServiceProvider = cardSettingsContentServiceProvider;
  }

  @Override
  public CardsContentRepository get() {
    // Providers are read left to right, so a failure in an earlier one stops the later reads and
    // the module call.
    return provideCardsContentRepository(module, cardSettingsServiceProvider.get(), cardActivationContentServiceProvider.get(), cardsCacheProvider.get(), cardSettingsContentServiceProvider.get());
  }

  public static RepositoryModule_ProvideCardsContentRepositoryFactory create(
      RepositoryModule module, Provider<CardSettingsService> cardSettingsServiceProvider,
      Provider<CardActivationContentService> cardActivationContentServiceProvider,
      Provider<CardsCache> cardsCacheProvider,
      Provider<CardSettingsContentService> cardSettingsContentServiceProvider) {
    return new RepositoryModule_ProvideCardsContentRepositoryFactory(module, cardSettingsServiceProvider, cardActivationContentServiceProvider, cardsCacheProvider, cardSettingsContentServiceProvider);
  }

  public static CardsContentRepository provideCardsContentRepository(RepositoryModule module,
      CardSettingsService cardSettingsService,
      CardActivationContentService cardActivationContentService, CardsCache cardsCache,
      CardSettingsContentService cardSettingsContentService) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCardsContentRepository(cardSettingsService, cardActivationContentService, cardsCache, cardSettingsContentService));
  }
}
