/*
 * Sets the presenter field of a NoBillsFragment for Dagger injection. The constructor or create()
 * keeps a presenter provider, and injectMembers takes a presenter from it and hands it to the
 * static injectNoBillsPresenter, which assigns the field. The static setter can also be called
 * directly with a presenter already in hand.
 */
package com.fenletra.billsense.ui.billonboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.billsense.ui.billonboarding.presenter.NoBillsPresenter;

/**
 * Injects the fragment's presenter field from the provider held here.
 */
public final class NoBillsFragment_MembersInjector implements MembersInjector<NoBillsFragment> {
  private final Provider<NoBillsPresenter> noBillsPresenterProvider;

  public NoBillsFragment_MembersInjector(Provider<NoBillsPresenter> noBillsPresenterProvider) {
    this.noBillsPresenterProvider = noBillsPresenterProvider;
  }

  public static MembersInjector<NoBillsFragment> create(Provider<NoBillsPresenter> noBillsPresenterProvider) {
    return new NoBillsFragment_MembersInjector(noBillsPresenterProvider);
  }

  @Override
  public void injectMembers(NoBillsFragment instance) {
    // The provider is read on every call, so injecting twice calls get() twice.
    injectNoBillsPresenter(instance, noBillsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.billsense.ui.billonboarding.view.NoBillsFragment.noBillsPresenter")
  public static void injectNoBillsPresenter(NoBillsFragment instance, NoBillsPresenter noBillsPresenter) {
    instance.noBillsPresenter = noBillsPresenter;
  }
}
