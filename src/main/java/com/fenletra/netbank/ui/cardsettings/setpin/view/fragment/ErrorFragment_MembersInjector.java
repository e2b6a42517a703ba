/*
 * Sets an ErrorFragment's errorPresenter field from a provider. injectMembers takes one
 * ErrorPresenter per call and hands it to the static injectErrorPresenter, which the component can
 * also call directly.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.cardsettings.setpin.presenter.ErrorPresenter;

public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  private final Provider<ErrorPresenter> errorPresenterProvider;

  public ErrorFragment_MembersInjector(Provider<ErrorPresenter> errorPresenterProvider) {
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<ErrorFragment> create(Provider<ErrorPresenter> errorPresenterProvider) {
    return new ErrorFragment_MembersInjector(errorPresenterProvider);
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    // The provider is asked afresh on each call, and a second injection overwrites the earlier
    // presenter.
    injectErrorPresenter(instance, errorPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.ErrorFragment.errorPresenter")
  public static void injectErrorPresenter(ErrorFragment instance, ErrorPresenter errorPresenter) {
    // Direct field write, so the field must not be private.
    instance.errorPresenter = errorPresenter;
  }
}
