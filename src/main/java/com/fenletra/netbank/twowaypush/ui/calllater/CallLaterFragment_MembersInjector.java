package com.fenletra.netbank.twowaypush.ui.calllater;

import Kc.b_2;

import Wc.h_2;

/**
 * Sets callLaterPresenter on a CallLaterFragment. The field has to be accessible from this
 * package, because the assignment is made directly.
 */
public final class CallLaterFragment_MembersInjector implements b_2<CallLaterFragment> {
  private final h_2<CallLaterPresenter> callLaterPresenterProvider;

  public CallLaterFragment_MembersInjector(
      h_2<CallLaterPresenter> callLaterPresenterProvider) {
    this.callLaterPresenterProvider = callLaterPresenterProvider;
  }

  public static b_2<CallLaterFragment> create(
      h_2<CallLaterPresenter> callLaterPresenterProvider) {
    return new CallLaterFragment_MembersInjector(callLaterPresenterProvider);
  }

  @Override
  public void injectMembers(CallLaterFragment instance) {
    // Each injectMembers call takes a fresh value from the provider, so scoping is left to the
    // provider.
    injectCallLaterPresenter(instance, callLaterPresenterProvider.get());
  }

  public static void injectCallLaterPresenter(CallLaterFragment instance,
      CallLaterPresenter callLaterPresenter) {
    instance.callLaterPresenter = callLaterPresenter;
  }
}
