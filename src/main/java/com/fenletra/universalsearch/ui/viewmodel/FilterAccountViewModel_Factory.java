/*
 * Builds FilterAccountViewModel instances from two providers: get pulls a UniversalSearchModel and
 * an AccountsModel on every call and passes both to newInstance, which calls the constructor
 * directly. create wraps the providers in a new factory, and newInstance can be called alone when
 * both models are already at hand.
 */
package com.fenletra.universalsearch.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.universalsearch.business.UniversalSearchModel;

/**
 * A factory for {@link FilterAccountViewModel}.
 */
public final class FilterAccountViewModel_Factory implements Factory<FilterAccountViewModel> {
  private final Provider<UniversalSearchModel> universalSearchModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  @Override
  public FilterAccountViewModel get() {
    // The providers are read on each call, so each get returns a new view model built from
    // whatever they supply then.
    return newInstance(universalSearchModelProvider.get(), accountsModelProvider.get());
  }

  public FilterAccountViewModel_Factory(Provider<UniversalSearchModel> universalSearchModelProvider,
      Provider<AccountsModel> accountsModelProvider) {
    this.universalSearchModelProvider = universalSearchModelProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  public static FilterAccountViewModel_Factory create(
      Provider<UniversalSearchModel> universalSearchModelProvider,
      Provider<AccountsModel> accountsModelProvider) {
    return new FilterAccountViewModel_Factory(universalSearchModelProvider, accountsModelProvider);
  }

  public static FilterAccountViewModel newInstance(UniversalSearchModel universalSearchModel,
      AccountsModel accountsModel) {
    return new FilterAccountViewModel(universalSearchModel, accountsModel);
  }
}
