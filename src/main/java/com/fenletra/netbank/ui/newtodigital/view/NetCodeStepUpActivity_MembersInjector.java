/*
 * Dagger members injector that fills the presenter field of a NetCodeStepUpActivity. create or the
 * constructor wraps a Provider. injectMembers then asks it for a presenter and passes that to the
 * static injectNetCodeStepUpPresenter, which can also be called directly with a ready presenter.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.newtodigital.presenter.NetCodeStepUpPresenter;

public final class NetCodeStepUpActivity_MembersInjector implements MembersInjector<NetCodeStepUpActivity> {
  private final Provider<NetCodeStepUpPresenter> netCodeStepUpPresenterProvider;

  public NetCodeStepUpActivity_MembersInjector(
      Provider<NetCodeStepUpPresenter> netCodeStepUpPresenterProvider) {
    this.netCodeStepUpPresenterProvider = netCodeStepUpPresenterProvider;
  }

  public static MembersInjector<NetCodeStepUpActivity> create(
      Provider<NetCodeStepUpPresenter> netCodeStepUpPresenterProvider) {
    return new NetCodeStepUpActivity_MembersInjector(netCodeStepUpPresenterProvider);
  }

  @Override
  public void injectMembers(NetCodeStepUpActivity instance) {
    // Calls get() again on every injection, so whether activities share one presenter depends on
    // the provider's scoping.
    injectNetCodeStepUpPresenter(instance, netCodeStepUpPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.newtodigital.view.NetCodeStepUpActivity.netCodeStepUpPresenter")
  public static void injectNetCodeStepUpPresenter(NetCodeStepUpActivity instance,
      NetCodeStepUpPresenter netCodeStepUpPresenter) {
    // Plain field write from outside the class, so the activity's field must stay non-private and
    // in this package.
    instance.netCodeStepUpPresenter = netCodeStepUpPresenter;
  }
}
