package com.fenletra.netbank.ui.homein.consent;

import injection.MembersInjector;

import RequiredModules.Provider2;

public final class HomeInConsentActivity_MembersInjector implements MembersInjector<HomeInConsentActivity> {
  private final Provider2<HomeInConsentPresenter> homeInConsentPresenterProvider;

  public HomeInConsentActivity_MembersInjector(
      Provider2<HomeInConsentPresenter> homeInConsentPresenterProvider) {
    this.homeInConsentPresenterProvider = homeInConsentPresenterProvider;
  }

  public static MembersInjector<HomeInConsentActivity> create(
      Provider2<HomeInConsentPresenter> homeInConsentPresenterProvider) {
    return new HomeInConsentActivity_MembersInjector(homeInConsentPresenterProvider);
  }

  /**
   * Fetches a presenter from the provider on each call and assigns it.
   */
  public void injectMembers(HomeInConsentActivity instance) {
    injectHomeInConsentPresenter(instance, homeInConsentPresenterProvider.get());
  }

  /**
   * Static so callers can set the field without a provider; it writes the package-visible field
   * directly, with no null check.
   */
  public static void injectHomeInConsentPresenter(HomeInConsentActivity instance,
      HomeInConsentPresenter homeInConsentPresenter) {
    instance.homeInConsentPresenter = homeInConsentPresenter;
  }
}
