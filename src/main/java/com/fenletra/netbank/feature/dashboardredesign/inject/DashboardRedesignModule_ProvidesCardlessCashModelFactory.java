/*
 * Supplies a CardlessCashModel by resolving a CardlessCashService provider and handing the service
 * to DashboardRedesignModule.providesCardlessCashModel. The provider is stored at construction and
 * asked only when get runs. A null model from the module is rejected with a NullPointerException
 * by Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.cardlesscash.CardlessCashService;
import com.fenletra.netbank.feature.dashboardredesign.model.CardlessCashModel;

public final class DashboardRedesignModule_ProvidesCardlessCashModelFactory implements Factory<CardlessCashModel> {
  private final DashboardRedesignModule module;

  private final Provider<CardlessCashService> cardlessCashServiceProvider;

  public DashboardRedesignModule_ProvidesCardlessCashModelFactory(
      DashboardRedesignModule module,
      Provider<CardlessCashService> cardlessCashServiceProvider) {
    this.module = module;
    this.cardlessCashServiceProvider = cardlessCashServiceProvider;
  }

  /**
   * The service is requested again on every call, so the model receives whatever instance the
   * service provider returns at that time.
   */
  @Override
  public CardlessCashModel get() {
    return providesCardlessCashModel(module, cardlessCashServiceProvider.get());
  }

  public static DashboardRedesignModule_ProvidesCardlessCashModelFactory create(
      DashboardRedesignModule module,
      Provider<CardlessCashService> cardlessCashServiceProvider) {
    return new DashboardRedesignModule_ProvidesCardlessCashModelFactory(module, cardlessCashServiceProvider);
  }

  /**
   * Shared by get and by callers that already hold a service, so both routes apply the same
   * non-null requirement to the model.
   */
  public static CardlessCashModel providesCardlessCashModel(DashboardRedesignModule module,
      CardlessCashService cardlessCashService) {
    return Preconditions.checkNotNullFromProvides(module.providesCardlessCashModel(cardlessCashService));
  }
}
