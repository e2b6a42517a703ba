package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.OriginationPresenter;

/**
 * Fills the activity's presenter field from a provider.
 */
public final class AddressChangeActivity_MembersInjector implements b_2<AddressChangeActivity> {
  private final h_2<OriginationPresenter> originationPresenterProvider;

  public AddressChangeActivity_MembersInjector(
      h_2<OriginationPresenter> originationPresenterProvider) {
    this.originationPresenterProvider = originationPresenterProvider;
  }

  public static b_2<AddressChangeActivity> create(
      h_2<OriginationPresenter> originationPresenterProvider) {
    return new AddressChangeActivity_MembersInjector(originationPresenterProvider);
  }

  @Override
  public void injectMembers(AddressChangeActivity instance) {
    // A presenter is fetched from the provider on every injection, so the provider's scope decides
    // whether instances are shared.
    injectOriginationPresenter(instance, originationPresenterProvider.get());
  }

  public static void injectOriginationPresenter(AddressChangeActivity instance,
      OriginationPresenter originationPresenter) {
    // Writes the field directly, so it must not be private.
    instance.originationPresenter = originationPresenter;
  }
}
