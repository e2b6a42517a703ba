/*
 * Fills the multiLineAddressValidationPresenter field of a MultiLineAddressFragment under Dagger's
 * MembersInjector contract. create wraps a Provider in a new injector. Each injectMembers call
 * fetches a presenter from that provider and passes it to the static setter. That setter can also
 * be called on its own to assign a given presenter without going through a provider.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.address;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.MultiLineAddressValidationPresenter;

public final class MultiLineAddressFragment_MembersInjector implements MembersInjector<MultiLineAddressFragment> {
  /**
   * Held for the injector's lifetime, and queried once per injectMembers call.
   */
  private final Provider<MultiLineAddressValidationPresenter> multiLineAddressValidationPresenterProvider;

  public MultiLineAddressFragment_MembersInjector(
      Provider<MultiLineAddressValidationPresenter> multiLineAddressValidationPresenterProvider) {
    this.multiLineAddressValidationPresenterProvider = multiLineAddressValidationPresenterProvider;
  }

  public static MembersInjector<MultiLineAddressFragment> create(
      Provider<MultiLineAddressValidationPresenter> multiLineAddressValidationPresenterProvider) {
    return new MultiLineAddressFragment_MembersInjector(multiLineAddressValidationPresenterProvider);
  }

  @Override
  public void injectMembers(MultiLineAddressFragment instance) {
    // A new get() runs each time, so whether instances are shared depends on the Dagger scope.
    injectMultiLineAddressValidationPresenter(instance, multiLineAddressValidationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.origination.digitalactivation.view.address.MultiLineAddressFragment.multiLineAddressValidationPresenter")
  public static void injectMultiLineAddressValidationPresenter(
      MultiLineAddressFragment instance,
      MultiLineAddressValidationPresenter multiLineAddressValidationPresenter) {
    // A direct field write from another class, so the field cannot be private in
    // MultiLineAddressFragment.
    instance.multiLineAddressValidationPresenter = multiLineAddressValidationPresenter;
  }
}
