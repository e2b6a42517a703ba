/*
 * Fills the homeInManualRegistrationPresenter field of a HomeInManualRegistrationActivity.
 * injectMembers takes one presenter from the held provider and passes it to the static setter,
 * which writes the field directly.
 */
package com.fenletra.netbank.ui.homein.manual;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class HomeInManualRegistrationActivity_MembersInjector implements MembersInjector<HomeInManualRegistrationActivity> {
  private final Provider<HomeInManualRegistrationPresenter> homeInManualRegistrationPresenterProvider;

  public HomeInManualRegistrationActivity_MembersInjector(
      Provider<HomeInManualRegistrationPresenter> homeInManualRegistrationPresenterProvider) {
    this.homeInManualRegistrationPresenterProvider = homeInManualRegistrationPresenterProvider;
  }

  public static MembersInjector<HomeInManualRegistrationActivity> create(
      Provider<HomeInManualRegistrationPresenter> homeInManualRegistrationPresenterProvider) {
    return new HomeInManualRegistrationActivity_MembersInjector(homeInManualRegistrationPresenterProvider);
  }

  @Override
  public void injectMembers(HomeInManualRegistrationActivity instance) {
    // Calls get() again on every injection, so injecting the same activity twice may assign a
    // different presenter, depending on the provider's scope.
    injectHomeInManualRegistrationPresenter(instance, homeInManualRegistrationPresenterProvider.get());
  }

  /**
   * Assigns without any check, so a null argument is stored as given. The field must be reachable
   * from this package. The annotation records the exact field being set.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.homein.manual.HomeInManualRegistrationActivity.homeInManualRegistrationPresenter")
  public static void injectHomeInManualRegistrationPresenter(
      HomeInManualRegistrationActivity instance,
      HomeInManualRegistrationPresenter homeInManualRegistrationPresenter) {
    instance.homeInManualRegistrationPresenter = homeInManualRegistrationPresenter;
  }
}
