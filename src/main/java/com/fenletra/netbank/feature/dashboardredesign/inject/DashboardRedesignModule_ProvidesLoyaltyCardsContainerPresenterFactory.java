/*
 * Supplies LoyaltyCardsContainerPresenter objects by resolving the loyalty card model, membership
 * card utilities, loyalty card preferences, session cache and UI auth tools, then calling the
 * module's providesLoyaltyCardsContainerPresenter with them. The providers are only stored at
 * construction and are read on each get call, in parameter order. The presenter produced here is
 * the one the container factory consumes, and the LoyaltyCardsModel it needs has the type that
 * DashboardRedesignModule_ProvidesLoyaltyCardsModelFactory provides, so that factory can sit
 * behind managerProvider. A null return from the module is turned into a NullPointerException.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.business.loyaltycards.LoyaltyCardsModel;
import com.fenletra.netbank.business.loyaltycards.preferences.LoyaltyCardPreferences;
import com.fenletra.netbank.feature.membershipcards.utils.UiMembershipCardsUtils;
import com.fenletra.netbank.ui.loyaltycards.container.LoyaltyCardsContainerPresenter;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.SessionCache;

public final class DashboardRedesignModule_ProvidesLoyaltyCardsContainerPresenterFactory implements Factory<LoyaltyCardsContainerPresenter> {
  private final DashboardRedesignModule module;

  /**
   * The field is called manager but yields a LoyaltyCardsModel; it is passed as the first module
   * argument.
   */
  private final Provider<LoyaltyCardsModel> managerProvider;

  private final Provider<UiMembershipCardsUtils> membershipCardsUtilsProvider;

  private final Provider<LoyaltyCardPreferences> loyaltyCardsPreferencesProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  /**
   * This provider supplies UiAuthTools, a different type from the AuthTools that the container
   * factory requests.
   */
  private final Provider<UiAuthTools> authToolsProvider;

  public DashboardRedesignModule_ProvidesLoyaltyCardsContainerPresenterFactory(
      DashboardRedesignModule module, Provider<LoyaltyCardsModel> managerProvider,
      Provider<UiMembershipCardsUtils> membershipCardsUtilsProvider,
      Provider<LoyaltyCardPreferences> loyaltyCardsPreferencesProvider,
      Provider<SessionCache> sessionCacheProvider, Provider<UiAuthTools> authToolsProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.membershipCardsUtilsProvider = membershipCardsUtilsProvider;
    this.loyaltyCardsPreferencesProvider = loyaltyCardsPreferencesProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public LoyaltyCardsContainerPresenter get() {
    // No presenter is kept between calls, so each get builds one from freshly requested
    // dependencies unless the module method itself returns a shared object.
    return providesLoyaltyCardsContainerPresenter(module, managerProvider.get(), membershipCardsUtilsProvider.get(), loyaltyCardsPreferencesProvider.get(), sessionCacheProvider.get(), authToolsProvider.get());
  }

  public static DashboardRedesignModule_ProvidesLoyaltyCardsContainerPresenterFactory create(
      DashboardRedesignModule module, Provider<LoyaltyCardsModel> managerProvider,
      Provider<UiMembershipCardsUtils> membershipCardsUtilsProvider,
      Provider<LoyaltyCardPreferences> loyaltyCardsPreferencesProvider,
      Provider<SessionCache> sessionCacheProvider, Provider<UiAuthTools> authToolsProvider) {
    return new DashboardRedesignModule_ProvidesLoyaltyCardsContainerPresenterFactory(module, managerProvider, membershipCardsUtilsProvider, loyaltyCardsPreferencesProvider, sessionCacheProvider, authToolsProvider);
  }

  public static LoyaltyCardsContainerPresenter providesLoyaltyCardsContainerPresenter(
      DashboardRedesignModule instance, LoyaltyCardsModel manager,
      UiMembershipCardsUtils membershipCardsUtils,
      LoyaltyCardPreferences loyaltyCardsPreferences, SessionCache sessionCache,
      UiAuthTools authTools) {
    // Throws NullPointerException when the module method returns null, which stops the failure at
    // the presenter binding instead of inside the container that receives it.
    return Preconditions.checkNotNull(instance.providesLoyaltyCardsContainerPresenter(manager, membershipCardsUtils, loyaltyCardsPreferences, sessionCache, authTools));
  }
}
