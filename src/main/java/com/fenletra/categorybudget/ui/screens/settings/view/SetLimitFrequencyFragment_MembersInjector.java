/*
 * Fills the setLimitFrequencyPresenter field of a SetLimitFrequencyFragment. injectMembers asks
 * the provider for a presenter on each call and passes it to the static
 * injectSetLimitFrequencyPresenter, which only assigns the field; the constructor and create just
 * store the provider.
 */
package com.fenletra.categorybudget.ui.screens.settings.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.screens.settings.presenter.SetLimitFrequencyPresenter;

public final class SetLimitFrequencyFragment_MembersInjector
    implements MembersInjector<SetLimitFrequencyFragment> {
  private final Provider<SetLimitFrequencyPresenter> setLimitFrequencyPresenterProvider;

  @Override
  public void injectMembers(SetLimitFrequencyFragment instance) {
    // A new provider lookup per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    injectSetLimitFrequencyPresenter(instance, setLimitFrequencyPresenterProvider.get());
  }

  public SetLimitFrequencyFragment_MembersInjector(
      Provider<SetLimitFrequencyPresenter> setLimitFrequencyPresenterProvider) {
    this.setLimitFrequencyPresenterProvider = setLimitFrequencyPresenterProvider;
  }

  public static MembersInjector<SetLimitFrequencyFragment> create(
      Provider<SetLimitFrequencyPresenter> setLimitFrequencyPresenterProvider) {
    return new SetLimitFrequencyFragment_MembersInjector(setLimitFrequencyPresenterProvider);
  }

  @InjectedFieldSignature("com.fenletra.categorybudget.ui.screens.settings.view.SetLimitFrequencyFragment.setLimitFrequencyPresenter")
  public static void injectSetLimitFrequencyPresenter(
      SetLimitFrequencyFragment instance,
      SetLimitFrequencyPresenter setLimitFrequencyPresenter) {
    // Writes the field directly, so it must not be private in SetLimitFrequencyFragment.
    instance.setLimitFrequencyPresenter = setLimitFrequencyPresenter;
  }
}
