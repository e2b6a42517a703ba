/*
 * Sets the ReasonDetailsFragment's injected presenter field through Dagger's MembersInjector
 * contract. create wraps a provider, and each injectMembers call takes a fresh value from that
 * provider. It then hands the value to the static injectMPresenter, which assigns the
 * package-private mPresenter field directly.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.imtmobilepayments.contract.ReasonDetailsPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReasonDetailsFragment_MembersInjector implements MembersInjector<ReasonDetailsFragment> {
  private final Provider<ReasonDetailsPresenter> mPresenterProvider;

  public ReasonDetailsFragment_MembersInjector(Provider<ReasonDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReasonDetailsFragment> create(
      Provider<ReasonDetailsPresenter> mPresenterProvider) {
    return new ReasonDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReasonDetailsFragment instance) {
    // The provider decides whether every injection gets the same presenter or a new one; this
    // class only forwards its result.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.imtmobilepayments.ReasonDetailsFragment.mPresenter")
  public static void injectMPresenter(ReasonDetailsFragment instance,
      ReasonDetailsPresenter mPresenter) {
    // Works because mPresenter has package access and this class is in the same package.
    instance.mPresenter = mPresenter;
  }
}
