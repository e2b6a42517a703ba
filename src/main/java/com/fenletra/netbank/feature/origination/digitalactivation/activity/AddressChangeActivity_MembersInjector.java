/*
 * Dagger members injector for AddressChangeActivity: it keeps a Provider of OriginationPresenter,
 * and on each injectMembers call it takes one presenter from it and writes it into the activity's
 * originationPresenter field through the static helper.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.OriginationPresenter;

public final class AddressChangeActivity_MembersInjector implements MembersInjector<AddressChangeActivity> {
  private final Provider<OriginationPresenter> originationPresenterProvider;

  public AddressChangeActivity_MembersInjector(
      Provider<OriginationPresenter> originationPresenterProvider) {
    this.originationPresenterProvider = originationPresenterProvider;
  }

  public static MembersInjector<AddressChangeActivity> create(
      Provider<OriginationPresenter> originationPresenterProvider) {
    return new AddressChangeActivity_MembersInjector(originationPresenterProvider);
  }

  @Override
  public void injectMembers(AddressChangeActivity instance) {
    // get() runs once per injection, so whether activities share a presenter depends on how the
    // provider's binding is scoped.
    injectOriginationPresenter(instance, originationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.activity.AddressChangeActivity.originationPresenter")
  public static void injectOriginationPresenter(AddressChangeActivity instance,
      OriginationPresenter originationPresenter) {
    // This is a direct field write, so originationPresenter must stay non-private for this package
    // to reach it.
    instance.originationPresenter = originationPresenter;
  }
}
