/*
 * Sets the presenter field of HomeInConsentActivity from a provider. injectMembers fetches one
 * presenter per call and writes it through the static helper, which other injectors can call
 * directly with a presenter they already hold.
 */
package com.fenletra.netbank.ui.homein.consent;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class HomeInConsentActivity_MembersInjector implements MembersInjector<HomeInConsentActivity> {
  private final Provider<HomeInConsentPresenter> homeInConsentPresenterProvider;

  public HomeInConsentActivity_MembersInjector(
      Provider<HomeInConsentPresenter> homeInConsentPresenterProvider) {
    this.homeInConsentPresenterProvider = homeInConsentPresenterProvider;
  }

  public static MembersInjector<HomeInConsentActivity> create(
      Provider<HomeInConsentPresenter> homeInConsentPresenterProvider) {
    return new HomeInConsentActivity_MembersInjector(homeInConsentPresenterProvider);
  }

  public void injectMembers(HomeInConsentActivity instance) {
    injectHomeInConsentPresenter(instance, homeInConsentPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.homein.consent.HomeInConsentActivity.homeInConsentPresenter")
  public static void injectHomeInConsentPresenter(HomeInConsentActivity instance,
      HomeInConsentPresenter homeInConsentPresenter) {
    // The field is written directly, so it cannot be private, and a null presenter is stored as
    // given.
    instance.homeInConsentPresenter = homeInConsentPresenter;
  }
}
