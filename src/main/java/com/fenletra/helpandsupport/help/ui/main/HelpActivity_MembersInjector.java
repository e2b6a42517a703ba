/*
 * Sets the helpPresenter field on a HelpActivity. injectMembers takes one value from the stored
 * provider and routes it through the static setter, which can also be used alone.
 */
package com.fenletra.helpandsupport.help.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpPresenter> helpPresenterProvider;

  public HelpActivity_MembersInjector(Provider<HelpPresenter> helpPresenterProvider) {
    this.helpPresenterProvider = helpPresenterProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<HelpPresenter> helpPresenterProvider) {
    return new HelpActivity_MembersInjector(helpPresenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // A fresh provider call on each injection; injecting twice overwrites the earlier presenter.
    injectHelpPresenter(instance, helpPresenterProvider.get());
  }

  public static void injectHelpPresenter(HelpActivity instance, HelpPresenter helpPresenter) {
    instance.helpPresenter = helpPresenter;
  }
}
