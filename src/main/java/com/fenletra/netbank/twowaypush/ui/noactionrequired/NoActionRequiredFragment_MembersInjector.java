/*
 * Sets the noActionRequiredPresenter field of a NoActionRequiredFragment. injectMembers takes a
 * presenter from the provider and passes it to the static injectNoActionRequiredPresenter, which
 * writes the field.
 */
package com.fenletra.netbank.twowaypush.ui.noactionrequired;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class NoActionRequiredFragment_MembersInjector implements MembersInjector<NoActionRequiredFragment> {
  /**
   * Asked for a value on each injectMembers call, not once at construction.
   */
  private final Provider<NoActionRequiredPresenter> noActionRequiredPresenterProvider;

  public NoActionRequiredFragment_MembersInjector(
      Provider<NoActionRequiredPresenter> noActionRequiredPresenterProvider) {
    this.noActionRequiredPresenterProvider = noActionRequiredPresenterProvider;
  }

  public static MembersInjector<NoActionRequiredFragment> create(
      Provider<NoActionRequiredPresenter> noActionRequiredPresenterProvider) {
    return new NoActionRequiredFragment_MembersInjector(noActionRequiredPresenterProvider);
  }

  @Override
  public void injectMembers(NoActionRequiredFragment instance) {
    injectNoActionRequiredPresenter(instance, noActionRequiredPresenterProvider.get());
  }

  /**
   * Static, so callers with a presenter in hand can set the field directly. The annotation names
   * the exact field, which must be reachable from this package.
   */
  @InjectedFieldSignature("com.fenletra.netbank.twowaypush.ui.noactionrequired.NoActionRequiredFragment.noActionRequiredPresenter")
  public static void injectNoActionRequiredPresenter(NoActionRequiredFragment instance,
      NoActionRequiredPresenter noActionRequiredPresenter) {
    instance.noActionRequiredPresenter = noActionRequiredPresenter;
  }
}
