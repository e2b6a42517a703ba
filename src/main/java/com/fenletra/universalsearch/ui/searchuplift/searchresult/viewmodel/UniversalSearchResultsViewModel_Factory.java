/*
 * Constructs UniversalSearchResultsViewModel for Dagger from seven providers covering the search
 * model, accounts, analytics, app library, app profiles, the suggestions experiment flag and the
 * SavedStateHandle. get() resolves every provider at call time and passes the values to
 * newInstance in the constructor's parameter order. Each call therefore yields a new view model
 * built from whatever instances the providers return at that moment. create and the public
 * constructor are equivalent ways to build the factory.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.applibrary.business.AppLibraryModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.universalsearch.business.UniversalSearchModel;
import com.fenletra.universalsearch.ui.analytics.UniversalSearchAnalytics;
import com.fenletra.universalsearch.ui.flag.SearchSuggestionsExperimentFlag;

public final class UniversalSearchResultsViewModel_Factory implements Factory<UniversalSearchResultsViewModel> {
  private final Provider<UniversalSearchModel> universalSearchModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<UniversalSearchAnalytics> analyticsProvider;

  private final Provider<AppLibraryModel> appLibraryModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<SearchSuggestionsExperimentFlag> searchSuggestionsExperimentFlagProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so each view model
   * gets the handle the provider returns when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UniversalSearchResultsViewModel_Factory(
      Provider<UniversalSearchModel> universalSearchModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<UniversalSearchAnalytics> analyticsProvider,
      Provider<AppLibraryModel> appLibraryModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<SearchSuggestionsExperimentFlag> searchSuggestionsExperimentFlagProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.universalSearchModelProvider = universalSearchModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.appLibraryModelProvider = appLibraryModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.searchSuggestionsExperimentFlagProvider = searchSuggestionsExperimentFlagProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UniversalSearchResultsViewModel get() {
    // Each provider is called once per get(), from left to right, so a failing provider stops
    // construction before any later provider is touched.
    return newInstance(universalSearchModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get(), appLibraryModelProvider.get(), appProfilesModelProvider.get(), searchSuggestionsExperimentFlagProvider.get(), savedStateHandleProvider.get());
  }

  public static UniversalSearchResultsViewModel_Factory create(
      Provider<UniversalSearchModel> universalSearchModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<UniversalSearchAnalytics> analyticsProvider,
      Provider<AppLibraryModel> appLibraryModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<SearchSuggestionsExperimentFlag> searchSuggestionsExperimentFlagProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UniversalSearchResultsViewModel_Factory(universalSearchModelProvider, accountsModelProvider, analyticsProvider, appLibraryModelProvider, appProfilesModelProvider, searchSuggestionsExperimentFlagProvider, savedStateHandleProvider);
  }

  public static UniversalSearchResultsViewModel newInstance(
      UniversalSearchModel universalSearchModel, AccountsModel accountsModel,
      UniversalSearchAnalytics analytics, AppLibraryModel appLibraryModel,
      AppProfilesModel appProfilesModel,
      SearchSuggestionsExperimentFlag searchSuggestionsExperimentFlag,
      SavedStateHandle savedStateHandle) {
    // Can be called directly with explicit dependencies. It applies no checks and passes every
    // argument, including nulls, straight to the constructor.
    return new UniversalSearchResultsViewModel(universalSearchModel, accountsModel, analytics, appLibraryModel, appProfilesModel, searchSuggestionsExperimentFlag, savedStateHandle);
  }
}
