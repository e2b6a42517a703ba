/*
 * Supplies LoyaltyCardsContentManager objects by requesting a ContentService and passing it to the
 * module's providesLoyaltyCardsContentManager. The provider is read only when get runs, and the
 * content manager produced here has the type the loyalty card model factory requests.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.business.loyaltycards.LoyaltyCardsContentManager;

public final class DashboardRedesignModule_ProvidesLoyaltyCardsContentManagerFactory implements Factory<LoyaltyCardsContentManager> {
  private final DashboardRedesignModule module;

  private final Provider<ContentService> contentServiceProvider;

  public DashboardRedesignModule_ProvidesLoyaltyCardsContentManagerFactory(
      DashboardRedesignModule module, Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public LoyaltyCardsContentManager get() {
    return providesLoyaltyCardsContentManager(module, contentServiceProvider.get());
  }

  public static DashboardRedesignModule_ProvidesLoyaltyCardsContentManagerFactory create(
      DashboardRedesignModule module, Provider<ContentService> contentServiceProvider) {
    return new DashboardRedesignModule_ProvidesLoyaltyCardsContentManagerFactory(module, contentServiceProvider);
  }

  public static LoyaltyCardsContentManager providesLoyaltyCardsContentManager(
      DashboardRedesignModule instance, ContentService contentService) {
    // A null from the module makes checkNotNull throw NullPointerException, so callers never
    // receive a null content manager.
    return Preconditions.checkNotNull(instance.providesLoyaltyCardsContentManager(contentService));
  }
}
