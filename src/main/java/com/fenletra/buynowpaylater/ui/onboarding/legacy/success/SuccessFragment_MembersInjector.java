/*
 * Fills SuccessFragment's successPresenter field from a provider: injectMembers fetches a
 * presenter and hands it to the static setter, which writes the field directly.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.success;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  /**
   * Asked for a value on each injectMembers call; whether that is a new presenter depends on the
   * provider.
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

  /**
   * The annotation records which field this setter writes.
   */
  @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.onboarding.legacy.success.SuccessFragment.successPresenter")
  public static void injectSuccessPresenter(SuccessFragment instance,
      SuccessPresenter successPresenter) {
    instance.successPresenter = successPresenter;
  }
}
