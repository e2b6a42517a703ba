/*
 * Fills a PaymentDetailsFragment's presenter and switchblade manager fields from Dagger providers.
 * injectMembers pulls one value from each provider at the moment of injection and assigns it
 * through the static setters. The setters can also be called on their own with values already in
 * hand.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PaymentDetailsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Holds providers rather than instances, so each injection receives whatever the providers supply
 * at that time.
 */
public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
  private final Provider<PaymentDetailsPresenter> mPresenterProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public PaymentDetailsFragment_MembersInjector(
      Provider<PaymentDetailsPresenter> mPresenterProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the same two providers.
   */
  public static MembersInjector<PaymentDetailsFragment> create(
      Provider<PaymentDetailsPresenter> mPresenterProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new PaymentDetailsFragment_MembersInjector(mPresenterProvider, switchbladeManagerProvider);
  }

  @Override
  public void injectMembers(PaymentDetailsFragment instance) {
    // Assigns the presenter first, then the switchblade manager.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package rather than
   * private.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.imtmobilepayments.PaymentDetailsFragment.mPresenter")
  public static void injectMPresenter(PaymentDetailsFragment instance,
      PaymentDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct field assignment as the presenter setter, for the switchblade manager.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.imtmobilepayments.PaymentDetailsFragment.switchbladeManager")
  public static void injectSwitchbladeManager(PaymentDetailsFragment instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }
}
