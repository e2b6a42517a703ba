/*
 * Builds HomeInNotificationsCheckPresenter instances. get() draws a UiAuthTools and a
 * HomeInManager from the two providers and hands them to newInstance, which calls the presenter's
 * constructor with that argument order.
 */
package com.fenletra.netbank.ui.homein.nbc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.homein.manager.HomeInManager;
import com.fenletra.netbank.utils.UiAuthTools;

public final class HomeInNotificationsCheckPresenter_Factory implements Factory<HomeInNotificationsCheckPresenter> {
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<HomeInManager> homeInManagerProvider;

  public HomeInNotificationsCheckPresenter_Factory(Provider<UiAuthTools> authToolsProvider,
      Provider<HomeInManager> homeInManagerProvider) {
    this.authToolsProvider = authToolsProvider;
    this.homeInManagerProvider = homeInManagerProvider;
  }

  @Override
  public HomeInNotificationsCheckPresenter get() {
    // Every call constructs a fresh presenter; only the dependencies may be shared, and only if
    // their providers are scoped.
    return newInstance(authToolsProvider.get(), homeInManagerProvider.get());
  }

  public static HomeInNotificationsCheckPresenter_Factory create(
      Provider<UiAuthTools> authToolsProvider, Provider<HomeInManager> homeInManagerProvider) {
    return new HomeInNotificationsCheckPresenter_Factory(authToolsProvider, homeInManagerProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static HomeInNotificationsCheckPresenter newInstance(UiAuthTools authTools,
      HomeInManager homeInManager) {
    return new HomeInNotificationsCheckPresenter(authTools, homeInManager);
  }
}
