/*
 * Sets the presenter field of a SelectCategoryFragment from a provider. injectMembers resolves the
 * provider and passes the value to a static setter, which can also be called on its own.
 */
package com.fenletra.categorybudget.ui.screens.category.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.screens.category.presenter.SelectCategoryPresenter;

public final class SelectCategoryFragment_MembersInjector implements MembersInjector<SelectCategoryFragment> {
  private final Provider<SelectCategoryPresenter> selectCategoryPresenterProvider;

  public SelectCategoryFragment_MembersInjector(
      Provider<SelectCategoryPresenter> selectCategoryPresenterProvider) {
    this.selectCategoryPresenterProvider = selectCategoryPresenterProvider;
  }

  public static MembersInjector<SelectCategoryFragment> create(
      Provider<SelectCategoryPresenter> selectCategoryPresenterProvider) {
    return new SelectCategoryFragment_MembersInjector(selectCategoryPresenterProvider);}

  @Override
  public void injectMembers(SelectCategoryFragment instance) {
    // The provider is asked on every call. The field is assigned directly, so it must be reachable
    // from this package, and a null value is stored unchecked.
    injectSelectCategoryPresenter(instance, selectCategoryPresenterProvider.get());
  }

  public static void injectSelectCategoryPresenter(SelectCategoryFragment instance,
      SelectCategoryPresenter selectCategoryPresenter) {
    instance.selectCategoryPresenter = selectCategoryPresenter;
  }
}
