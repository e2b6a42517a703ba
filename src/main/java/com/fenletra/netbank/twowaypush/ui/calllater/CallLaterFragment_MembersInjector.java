/*
 * Fills the callLaterPresenter field of a CallLaterFragment. injectMembers fetches a presenter
 * from the stored provider and assigns it directly, so that field must not be private and must be
 * visible from this package.
 */
package com.fenletra.netbank.twowaypush.ui.calllater;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class CallLaterFragment_MembersInjector implements MembersInjector<CallLaterFragment> {
  private final Provider<CallLaterPresenter> callLaterPresenterProvider;

  public CallLaterFragment_MembersInjector(
      Provider<CallLaterPresenter> callLaterPresenterProvider) {
    this.callLaterPresenterProvider = callLaterPresenterProvider;
  }

  public static MembersInjector<CallLaterFragment> create(
      Provider<CallLaterPresenter> callLaterPresenterProvider) {
    return new CallLaterFragment_MembersInjector(callLaterPresenterProvider);
  }

  @Override
  public void injectMembers(CallLaterFragment instance) {
    // Asks the provider on each call, so injecting the same fragment twice replaces its presenter
    // with whatever the provider returns next.
    injectCallLaterPresenter(instance, callLaterPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.twowaypush.ui.calllater.CallLaterFragment.callLaterPresenter")
  public static void injectCallLaterPresenter(CallLaterFragment instance,
      CallLaterPresenter callLaterPresenter) {
    instance.callLaterPresenter = callLaterPresenter;
  }
}
