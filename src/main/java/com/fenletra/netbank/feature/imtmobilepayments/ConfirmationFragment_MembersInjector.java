/*
 * A Dagger members injector for ConfirmationFragment. It holds one provider per injected field,
 * and injectMembers takes a value from each provider and writes it straight into the fragment's
 * mPresenter and switchbladeManager fields. The static inject methods assign those fields
 * directly, so the fields must stay accessible from this package. The providers passed to create
 * decide whether each get returns a new or a shared instance.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ConfirmationPresenter;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<ConfirmationPresenter> mPresenterProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public ConfirmationFragment_MembersInjector(
      Provider<ConfirmationPresenter> mPresenterProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<ConfirmationPresenter> mPresenterProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new ConfirmationFragment_MembersInjector(mPresenterProvider, switchbladeManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // The presenter is injected before the switchblade manager, and neither value is checked for
    // null here.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.imtmobilepayments.ConfirmationFragment.mPresenter")
  public static void injectMPresenter(ConfirmationFragment instance,
      ConfirmationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.imtmobilepayments.ConfirmationFragment.switchbladeManager")
  public static void injectSwitchbladeManager(ConfirmationFragment instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }
}
