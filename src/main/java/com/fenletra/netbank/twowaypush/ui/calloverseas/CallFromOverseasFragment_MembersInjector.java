/*
 * Fills the fragment's presenter field. injectMembers pulls one presenter from the provider held
 * since construction and passes it to the static setter, which assigns the field directly. Because
 * the setter writes the field from this class, that field cannot be private and must stay visible
 * within this package.
 */
package com.fenletra.netbank.twowaypush.ui.calloverseas;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CallFromOverseasFragment_MembersInjector implements MembersInjector<CallFromOverseasFragment> {
  private final Provider<CallFromOverseasPresenter> callFromOverseasPresenterProvider;

  @Override
  public void injectMembers(CallFromOverseasFragment instance) {
    // Asks the provider again on every call, so whether two fragments share a presenter depends
    // only on how the provider is scoped.
    injectCallFromOverseasPresenter(instance, callFromOverseasPresenterProvider.get());
  }

  public CallFromOverseasFragment_MembersInjector(
      Provider<CallFromOverseasPresenter> callFromOverseasPresenterProvider) {
    this.callFromOverseasPresenterProvider = callFromOverseasPresenterProvider;
  }

  public static MembersInjector<CallFromOverseasFragment> create(
      Provider<CallFromOverseasPresenter> callFromOverseasPresenterProvider) {
    return new CallFromOverseasFragment_MembersInjector(callFromOverseasPresenterProvider);
  }

  /**
   * The annotation names the exact field this setter writes. The setter is static so a caller can
   * set the field without building an injector.
   */
  @InjectedFieldSignature("com.fenletra.netbank.twowaypush.ui.calloverseas.CallFromOverseasFragment.callFromOverseasPresenter")
  public static void injectCallFromOverseasPresenter(CallFromOverseasFragment instance,
      CallFromOverseasPresenter callFromOverseasPresenter) {
    instance.callFromOverseasPresenter = callFromOverseasPresenter;
  }
}
