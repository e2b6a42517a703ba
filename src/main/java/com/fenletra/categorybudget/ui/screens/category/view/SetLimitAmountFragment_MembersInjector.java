/*
 * Sets the presenter field of a SetLimitAmountFragment from a provider. injectMembers resolves the
 * provider and passes the value to a static setter, which can also be called on its own.
 */
package com.fenletra.categorybudget.ui.screens.category.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.screens.category.presenter.SetLimitAmountPresenter;

public final class SetLimitAmountFragment_MembersInjector implements MembersInjector<SetLimitAmountFragment> {
  private final Provider<SetLimitAmountPresenter> setLimitAmountPresenterProvider;

  public SetLimitAmountFragment_MembersInjector(
      Provider<SetLimitAmountPresenter> setLimitAmountPresenterProvider) {
    this.setLimitAmountPresenterProvider = setLimitAmountPresenterProvider;
  }

  public static MembersInjector<SetLimitAmountFragment> create(
      Provider<SetLimitAmountPresenter> setLimitAmountPresenterProvider) {
    return new SetLimitAmountFragment_MembersInjector(setLimitAmountPresenterProvider);}

  @Override
  public void injectMembers(SetLimitAmountFragment instance) {
    // The provider is asked on every call. The field is assigned directly, so it must be reachable
    // from this package, and a null value is stored unchecked.
    injectSetLimitAmountPresenter(instance, setLimitAmountPresenterProvider.get());
  }

  public static void injectSetLimitAmountPresenter(SetLimitAmountFragment instance,
      SetLimitAmountPresenter setLimitAmountPresenter) {
    instance.setLimitAmountPresenter = setLimitAmountPresenter;
  }
}
