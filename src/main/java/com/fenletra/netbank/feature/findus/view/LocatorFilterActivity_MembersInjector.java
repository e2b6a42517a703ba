/*
 * Dagger members injector that sets LocatorFilterActivity.presenter from a provider. injectMembers
 * asks the provider for a value on each call and writes it into the package-visible field. The
 * static injectPresenter does the same write for a given instance and presenter, and create only
 * wraps the provider.
 */
package com.fenletra.netbank.feature.findus.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.findus.presenter.LocatorFilterPresenter;

public final class LocatorFilterActivity_MembersInjector implements MembersInjector<LocatorFilterActivity> {
  private final Provider<LocatorFilterPresenter> presenterProvider;

  public LocatorFilterActivity_MembersInjector(Provider<LocatorFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocatorFilterActivity> create(
      Provider<LocatorFilterPresenter> presenterProvider) {
    return new LocatorFilterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocatorFilterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.LocatorFilterActivity.presenter")
  public static void injectPresenter(LocatorFilterActivity instance,
      LocatorFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
