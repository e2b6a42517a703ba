/*
 * Fills a SuccessFragment's successPresenter field. injectMembers asks the held provider for one
 * SuccessPresenter per call and forwards it to the static injectSuccessPresenter, which a
 * component may also call on its own.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.cardsettings.setpin.presenter.SuccessPresenter;

public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  /**
   * Asked once on each injectMembers call. A second injection replaces the earlier presenter with
   * the provider's next result.
   */
  private final Provider<SuccessPresenter> successPresenterProvider;

  public SuccessFragment_MembersInjector(Provider<SuccessPresenter> successPresenterProvider) {
    this.successPresenterProvider = successPresenterProvider;
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<SuccessPresenter> successPresenterProvider) {
    return new SuccessFragment_MembersInjector(successPresenterProvider);
  }

  @Override
  public void injectMembers(SuccessFragment instance) {
    injectSuccessPresenter(instance, successPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.SuccessFragment.successPresenter")
  public static void injectSuccessPresenter(SuccessFragment instance,
      SuccessPresenter successPresenter) {
    // Direct assignment with no null check, so the field must not be private.
    instance.successPresenter = successPresenter;
  }
}
