/*
 * Fills the DoYouAgreeToPayPresenter field of a DoYouAgreeToPayFragment. injectMembers takes one
 * presenter from the stored provider on each call and passes it to the static setter.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.promisetopay.ui.presenter.DoYouAgreeToPayPresenter;

public final class DoYouAgreeToPayFragment_MembersInjector implements MembersInjector<DoYouAgreeToPayFragment> {
  private final Provider<DoYouAgreeToPayPresenter> doYouAgreeToPayPresenterProvider;

  public DoYouAgreeToPayFragment_MembersInjector(
      Provider<DoYouAgreeToPayPresenter> doYouAgreeToPayPresenterProvider) {
    this.doYouAgreeToPayPresenterProvider = doYouAgreeToPayPresenterProvider;
  }

  public static MembersInjector<DoYouAgreeToPayFragment> create(
      Provider<DoYouAgreeToPayPresenter> doYouAgreeToPayPresenterProvider) {
    return new DoYouAgreeToPayFragment_MembersInjector(doYouAgreeToPayPresenterProvider);
  }

  @Override
  public void injectMembers(DoYouAgreeToPayFragment instance) {
    injectDoYouAgreeToPayPresenter(instance, doYouAgreeToPayPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified target field, so Dagger can tie this setter to that
   * field.
   */
  @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.DoYouAgreeToPayFragment.doYouAgreeToPayPresenter")
  public static void injectDoYouAgreeToPayPresenter(DoYouAgreeToPayFragment instance,
      DoYouAgreeToPayPresenter doYouAgreeToPayPresenter) {
    // Assigns the field directly; this runs again, with a new provider value, each time
    // injectMembers is called for the same instance.
    instance.doYouAgreeToPayPresenter = doYouAgreeToPayPresenter;
  }
}
