/*
 * Supplies the lost, stolen and damage card repository by combining three services. Each get()
 * fetches the card settings service, the card maintenance service and the card settings content
 * service from their providers. It then passes them in that order to the module's
 * providesCardLostStolenDamageRespository and rejects a null result.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.cardsettings.CardSettingsContentService;
import com.fenletra.helix.services.cardsettings.CardMaintenanceService;
import com.fenletra.helix.services.cardsettings.CardSettingsService;
import com.fenletra.repository.cards.CardLostStolenDamageRepository;

public final class CardReplaceModule_ProvidesCardLostStolenDamageRespositoryFactory implements Factory<CardLostStolenDamageRepository> {
  private final CardReplaceModule module;

  private final Provider<CardSettingsService> cardSettingsServiceProvider;

  private final Provider<CardMaintenanceService> cardMaintenanceServiceProvider;

  private final Provider<CardSettingsContentService> cardSettingsContentServiceProvider;

  /**
   * Stores the module and the three service providers. The services themselves are not requested
   * until get() is called, so constructing this factory has no side effects on them.
   */
  public CardReplaceModule_ProvidesCardLostStolenDamageRespositoryFactory(
      CardReplaceModule module, Provider<CardSettingsService> cardSettingsServiceProvider,
      Provider<CardMaintenanceService> cardMaintenanceServiceProvider,
      Provider<CardSettingsContentService> cardSettingsContentServiceProvider) {
    this.module = module;
    this.cardSettingsServiceProvider = cardSettingsServiceProvider;
    this.cardMaintenanceServiceProvider = cardMaintenanceServiceProvider;
    this.cardSettingsContentServiceProvider = cardSettingsContentServiceProvider;
  }

  @Override
  public CardLostStolenDamageRepository get() {
    // Every call resolves all three services again and asks the module again. This factory keeps
    // no repository between calls, so whether callers share one instance is decided outside it.
    return providesCardLostStolenDamageRespository(module, cardSettingsServiceProvider.get(), cardMaintenanceServiceProvider.get(), cardSettingsContentServiceProvider.get());
  }

  public static CardReplaceModule_ProvidesCardLostStolenDamageRespositoryFactory create(
      CardReplaceModule module, Provider<CardSettingsService> cardSettingsServiceProvider,
      Provider<CardMaintenanceService> cardMaintenanceServiceProvider,
      Provider<CardSettingsContentService> cardSettingsContentServiceProvider) {
    return new CardReplaceModule_ProvidesCardLostStolenDamageRespositoryFactory(module, cardSettingsServiceProvider, cardMaintenanceServiceProvider, cardSettingsContentServiceProvider);
  }

  /**
   * Can be called directly by code that already holds the three services. If the module returns
   * null, NullPointerException is thrown rather than the null being returned.
   */
  public static CardLostStolenDamageRepository providesCardLostStolenDamageRespository(
      CardReplaceModule module, CardSettingsService cardSettingsService,
      CardMaintenanceService cardMaintenanceService,
      CardSettingsContentService cardSettingsContentService) {
    return Preconditions.checkNotNullFromProvides(module.providesCardLostStolenDamageRespository(cardSettingsService, cardMaintenanceService, cardSettingsContentService));
  }
}
