/*
 * Injects the single view delegate field of a CommSecMoreInfoFragment. The stored provider is
 * asked for a value on each injectMembers call, and the static setter writes that value straight
 * into the fragment's field.
 */
package com.fenletra.netbank.ui.commsec.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate;

public final class CommSecMoreInfoFragment_MembersInjector implements MembersInjector<CommSecMoreInfoFragment> {
  private final Provider<CommSecViewDelegate> viewDelegateProvider;

  public CommSecMoreInfoFragment_MembersInjector(
      Provider<CommSecViewDelegate> viewDelegateProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
  }

  public static MembersInjector<CommSecMoreInfoFragment> create(
      Provider<CommSecViewDelegate> viewDelegateProvider) {
    return new CommSecMoreInfoFragment_MembersInjector(viewDelegateProvider);
  }

  @Override
  public void injectMembers(CommSecMoreInfoFragment instance) {
    injectViewDelegate(instance, viewDelegateProvider.get());
  }

  /**
   * The annotation names the target field for the injection tooling. The assignment requires the
   * field to be non-private and stores a null value as given.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.commsec.view.fragment.CommSecMoreInfoFragment.viewDelegate")
  public static void injectViewDelegate(CommSecMoreInfoFragment instance,
      CommSecViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }
}
