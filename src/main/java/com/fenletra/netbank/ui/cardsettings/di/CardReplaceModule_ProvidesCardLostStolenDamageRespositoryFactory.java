package com.fenletra.netbank.ui.cardsettings.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalplatform.services.cardsettings.CardSettingsContentService;
import com.fenletra.helix.services.cardsettings.CardMaintenanceService;
import com.fenletra.helix.services.cardsettings.CardSettingsService;
import com.fenletra.repository.cards.CardLostStolenDamageRepository;

/**
 * The three services are resolved lazily. A fresh repository comes from the module on each get(),
 * unless the module itself reuses one.
 */
public final class CardReplaceModule_ProvidesCardLostStolenDamageRespositoryFactory implements d_2<CardLostStolenDamageRepository> {
  private final CardReplaceModule module;

  private final h_2<CardSettingsService> cardSettingsServiceProvider;

  private final h_2<CardMaintenanceService> cardMaintenanceServiceProvider;

  private final h_2<CardSettingsContentService> cardSettingsContentServiceProvider;

  public CardReplaceModule_ProvidesCardLostStolenDamageRespositoryFactory(
      CardReplaceModule module, h_2<CardSettingsService> cardSettingsServiceProvider,
      h_2<CardMaintenanceService> cardMaintenanceServiceProvider,
      h_2<CardSettingsContentService> cardSettingsContentServiceProvider) {
    this.module = module;
    this.cardSettingsServiceProvider = cardSettingsServiceProvider;
    this.cardMaintenanceServiceProvider = cardMaintenanceServiceProvider;
    this.cardSettingsContentServiceProvider = cardSettingsContentServiceProvider;
  }

  @Override
  public CardLostStolenDamageRepository get() {
    // Providers are read left to right, in the order the module method expects: settings,
    // maintenance, content.
    return providesCardLostStolenDamageRespository(module, cardSettingsServiceProvider.get(), cardMaintenanceServiceProvider.get(), cardSettingsContentServiceProvider.get());
  }

  public static CardReplaceModule_ProvidesCardLostStolenDamageRespositoryFactory create(
      CardReplaceModule module, h_2<CardSettingsService> cardSettingsServiceProvider,
      h_2<CardMaintenanceService> cardMaintenanceServiceProvider,
      h_2<CardSettingsContentService> cardSettingsContentServiceProvider) {
    return new CardReplaceModule_ProvidesCardLostStolenDamageRespositoryFactory(module, cardSettingsServiceProvider, cardMaintenanceServiceProvider, cardSettingsContentServiceProvider);
  }

  /**
   * The misspelt name matches the module method it delegates to, so renaming one means renaming
   * both.
   */
  public static CardLostStolenDamageRepository providesCardLostStolenDamageRespository(
      CardReplaceModule module, CardSettingsService cardSettingsService,
      CardMaintenanceService cardMaintenanceService,
      CardSettingsContentService cardSettingsContentService) {
    return g_2.f(module.providesCardLostStolenDamageRespository(cardSettingsService, cardMaintenanceService, cardSettingsContentService));
  }
}
