/*
 * Fills the setLimitStartDatePresenter field of a SetLimitStartDateFragment. injectMembers takes
 * one presenter from the provider per call and passes it to the static
 * injectSetLimitStartDatePresenter, which only assigns it; the constructor and create just keep
 * the provider.
 */
package com.fenletra.categorybudget.ui.screens.settings.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.screens.settings.presenter.SetLimitStartDatePresenter;

public final class SetLimitStartDateFragment_MembersInjector
    implements MembersInjector<SetLimitStartDateFragment> {
  private final Provider<SetLimitStartDatePresenter> setLimitStartDatePresenterProvider;

  @Override
  public void injectMembers(SetLimitStartDateFragment instance) {
    injectSetLimitStartDatePresenter(instance, setLimitStartDatePresenterProvider.get());
  }

  public SetLimitStartDateFragment_MembersInjector(
      Provider<SetLimitStartDatePresenter> setLimitStartDatePresenterProvider) {
    this.setLimitStartDatePresenterProvider = setLimitStartDatePresenterProvider;
  }

  public static MembersInjector<SetLimitStartDateFragment> create(
      Provider<SetLimitStartDatePresenter> setLimitStartDatePresenterProvider) {
    return new SetLimitStartDateFragment_MembersInjector(setLimitStartDatePresenterProvider);
  }

  public static void injectSetLimitStartDatePresenter(
      SetLimitStartDateFragment instance,
      SetLimitStartDatePresenter setLimitStartDatePresenter) {
    // A direct field write, so the field has to be visible from this package.
    instance.setLimitStartDatePresenter = setLimitStartDatePresenter;
  }
}
