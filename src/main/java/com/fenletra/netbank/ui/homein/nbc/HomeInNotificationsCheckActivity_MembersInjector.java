/*
 * Sets the homeInNotificationsCheckPresenter field on a HomeInNotificationsCheckActivity.
 * injectMembers obtains one presenter from the stored provider and hands it to the static injector
 * method, which assigns the field directly.
 */
package com.fenletra.netbank.ui.homein.nbc;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class HomeInNotificationsCheckActivity_MembersInjector implements MembersInjector<HomeInNotificationsCheckActivity> {
  private final Provider<HomeInNotificationsCheckPresenter> homeInNotificationsCheckPresenterProvider;

  public HomeInNotificationsCheckActivity_MembersInjector(
      Provider<HomeInNotificationsCheckPresenter> homeInNotificationsCheckPresenterProvider) {
    this.homeInNotificationsCheckPresenterProvider = homeInNotificationsCheckPresenterProvider;
  }

  public static MembersInjector<HomeInNotificationsCheckActivity> create(
      Provider<HomeInNotificationsCheckPresenter> homeInNotificationsCheckPresenterProvider) {
    return new HomeInNotificationsCheckActivity_MembersInjector(homeInNotificationsCheckPresenterProvider);
  }

  @Override
  public void injectMembers(HomeInNotificationsCheckActivity instance) {
    // A new provider lookup per injection, so repeated injections may store different presenters
    // unless the provider is scoped.
    injectHomeInNotificationsCheckPresenter(instance, homeInNotificationsCheckPresenterProvider.get());
  }

  /**
   * No null or type check is made; the value is written straight into the field, which must
   * therefore be visible to this package. The annotation names the field being written.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.homein.nbc.HomeInNotificationsCheckActivity.homeInNotificationsCheckPresenter")
  public static void injectHomeInNotificationsCheckPresenter(
      HomeInNotificationsCheckActivity instance,
      HomeInNotificationsCheckPresenter homeInNotificationsCheckPresenter) {
    instance.homeInNotificationsCheckPresenter = homeInNotificationsCheckPresenter;
  }
}
