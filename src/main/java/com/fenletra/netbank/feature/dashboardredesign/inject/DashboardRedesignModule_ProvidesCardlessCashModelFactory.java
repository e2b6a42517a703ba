package com.fenletra.netbank.feature.dashboardredesign.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.helix.services.cardlesscash.CardlessCashService;
import com.fenletra.netbank.feature.dashboardredesign.model.CardlessCashModel;

/**
 * Builds the CardlessCashModel from a CardlessCashService, through the module.
 */
public final class DashboardRedesignModule_ProvidesCardlessCashModelFactory implements d_2<CardlessCashModel> {
  private final DashboardRedesignModule module;

  private final h_2<CardlessCashService> cardlessCashServiceProvider;

  public DashboardRedesignModule_ProvidesCardlessCashModelFactory(
      DashboardRedesignModule module,
      h_2<CardlessCashService> cardlessCashServiceProvider) {
    this.module = module;
    this.cardlessCashServiceProvider = cardlessCashServiceProvider;
  }

  /**
   * The service source is read again on every call, and a new model is requested from the module
   * each time.
   */
  @Override
  public CardlessCashModel get() {
    return providesCardlessCashModel(module, cardlessCashServiceProvider.get());
  }

  public static DashboardRedesignModule_ProvidesCardlessCashModelFactory create(
      DashboardRedesignModule module,
      h_2<CardlessCashService> cardlessCashServiceProvider) {
    return new DashboardRedesignModule_ProvidesCardlessCashModelFactory(module, cardlessCashServiceProvider);
  }

  /**
   * Builds the model from an existing service instance. The module's result is passed through
   * g_2.f before it is returned.
   */
  public static CardlessCashModel providesCardlessCashModel(DashboardRedesignModule module,
      CardlessCashService cardlessCashService) {
    return g_2.f(module.providesCardlessCashModel(cardlessCashService));
  }
}
