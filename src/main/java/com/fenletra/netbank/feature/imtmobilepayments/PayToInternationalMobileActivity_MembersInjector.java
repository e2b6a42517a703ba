/*
 * Fills PayToInternationalMobileActivity's presenter field from a Provider when the activity is
 * injected, writing the field directly since the activity leaves it package-private.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.feature.imtmobilepayments.contract.PayToInternationalMobilePresenter;

public final class PayToInternationalMobileActivity_MembersInjector implements MembersInjector<PayToInternationalMobileActivity> {
  private final Provider<PayToInternationalMobilePresenter> presenterProvider;

  public PayToInternationalMobileActivity_MembersInjector(
      Provider<PayToInternationalMobilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayToInternationalMobileActivity> create(
      Provider<PayToInternationalMobilePresenter> presenterProvider) {
    return new PayToInternationalMobileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayToInternationalMobileActivity instance) {
    // Calls get on every injection, so whether the activity receives a new or a shared presenter
    // depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Records the full name of the field this method writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.imtmobilepayments.PayToInternationalMobileActivity.presenter")
  public static void injectPresenter(PayToInternationalMobileActivity instance,
      PayToInternationalMobilePresenter presenter) {
    // A plain field write, which is why the activity's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
