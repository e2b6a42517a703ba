/*
 * Supplies LoyaltyCardsModel objects by resolving a LoyaltyCardsContentManager, a
 * LoyaltyCardsService and a LoyaltyCardsRepository, then passing them to the module's
 * providesLoyaltyCardsModel. Together with the content manager factory and the presenter factory
 * it forms a chain in which the content manager feeds the model and the model feeds the container
 * presenter. Providers are stored at construction and read in parameter order on every get call,
 * and a null model is rejected.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.helix.services.loyaltycards.LoyaltyCardsService;
import com.fenletra.netbank.business.loyaltycards.LoyaltyCardsContentManager;
import com.fenletra.netbank.business.loyaltycards.LoyaltyCardsModel;
import com.fenletra.repository.loyaltycards.LoyaltyCardsRepository;

public final class DashboardRedesignModule_ProvidesLoyaltyCardsModelFactory implements Factory<LoyaltyCardsModel> {
  private final DashboardRedesignModule module;

  /**
   * Its type matches what DashboardRedesignModule_ProvidesLoyaltyCardsContentManagerFactory
   * supplies, so that factory can serve as this provider.
   */
  private final Provider<LoyaltyCardsContentManager> loyaltyCardsContentManagerProvider;

  private final Provider<LoyaltyCardsService> loyaltyCardsServiceProvider;

  private final Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider;

  public DashboardRedesignModule_ProvidesLoyaltyCardsModelFactory(DashboardRedesignModule module,
      Provider<LoyaltyCardsContentManager> loyaltyCardsContentManagerProvider,
      Provider<LoyaltyCardsService> loyaltyCardsServiceProvider,
      Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider) {
    this.module = module;
    this.loyaltyCardsContentManagerProvider = loyaltyCardsContentManagerProvider;
    this.loyaltyCardsServiceProvider = loyaltyCardsServiceProvider;
    this.loyaltyCardsRepositoryProvider = loyaltyCardsRepositoryProvider;
  }

  @Override
  public LoyaltyCardsModel get() {
    // Each call requests all three dependencies again and invokes the module, so this class adds
    // no caching of its own.
    return providesLoyaltyCardsModel(module, loyaltyCardsContentManagerProvider.get(), loyaltyCardsServiceProvider.get(), loyaltyCardsRepositoryProvider.get());
  }

  public static DashboardRedesignModule_ProvidesLoyaltyCardsModelFactory create(
      DashboardRedesignModule module,
      Provider<LoyaltyCardsContentManager> loyaltyCardsContentManagerProvider,
      Provider<LoyaltyCardsService> loyaltyCardsServiceProvider,
      Provider<LoyaltyCardsRepository> loyaltyCardsRepositoryProvider) {
    return new DashboardRedesignModule_ProvidesLoyaltyCardsModelFactory(module, loyaltyCardsContentManagerProvider, loyaltyCardsServiceProvider, loyaltyCardsRepositoryProvider);
  }

  public static LoyaltyCardsModel providesLoyaltyCardsModel(DashboardRedesignModule instance,
      LoyaltyCardsContentManager loyaltyCardsContentManager,
      LoyaltyCardsService loyaltyCardsService, LoyaltyCardsRepository loyaltyCardsRepository) {
    // checkNotNull throws NullPointerException on a null model, so the failure shows up at this
    // binding.
    return Preconditions.checkNotNull(instance.providesLoyaltyCardsModel(loyaltyCardsContentManager, loyaltyCardsService, loyaltyCardsRepository));
  }
}
