package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.applibrary.business.AppLibraryModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.universalsearch.business.UniversalSearchModel;
import com.fenletra.universalsearch.ui.analytics.UniversalSearchAnalytics;
import com.fenletra.universalsearch.ui.flag.SearchSuggestionsExperimentFlag;

/**
 * Creates the results view model, resolving all seven dependencies afresh on each get().
 */
public final class UniversalSearchResultsViewModel_Factory implements d_2<UniversalSearchResultsViewModel> {
  private final h_2<UniversalSearchModel> universalSearchModelProvider;

  private final h_2<AccountsModel> accountsModelProvider;

  private final h_2<UniversalSearchAnalytics> analyticsProvider;

  private final h_2<AppLibraryModel> appLibraryModelProvider;

  private final h_2<AppProfilesModel> appProfilesModelProvider;

  private final h_2<SearchSuggestionsExperimentFlag> searchSuggestionsExperimentFlagProvider;

  /**
   * Supplied per view model instance, so this provider must not be cached across instances.
   */
  private final h_2<SavedStateHandle> savedStateHandleProvider;

  public UniversalSearchResultsViewModel_Factory(
      h_2<UniversalSearchModel> universalSearchModelProvider,
      h_2<AccountsModel> accountsModelProvider,
      h_2<UniversalSearchAnalytics> analyticsProvider,
      h_2<AppLibraryModel> appLibraryModelProvider,
      h_2<AppProfilesModel> appProfilesModelProvider,
      h_2<SearchSuggestionsExperimentFlag> searchSuggestionsExperimentFlagProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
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
    // Each provider is asked once per view model; argument order must match the constructor in
    // newInstance.
    return newInstance(universalSearchModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get(), appLibraryModelProvider.get(), appProfilesModelProvider.get(), searchSuggestionsExperimentFlagProvider.get(), savedStateHandleProvider.get());
  }

  public static UniversalSearchResultsViewModel_Factory create(
      h_2<UniversalSearchModel> universalSearchModelProvider,
      h_2<AccountsModel> accountsModelProvider,
      h_2<UniversalSearchAnalytics> analyticsProvider,
      h_2<AppLibraryModel> appLibraryModelProvider,
      h_2<AppProfilesModel> appProfilesModelProvider,
      h_2<SearchSuggestionsExperimentFlag> searchSuggestionsExperimentFlagProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    return new UniversalSearchResultsViewModel_Factory(universalSearchModelProvider, accountsModelProvider, analyticsProvider, appLibraryModelProvider, appProfilesModelProvider, searchSuggestionsExperimentFlagProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, the same path get() uses.
   */
  public static UniversalSearchResultsViewModel newInstance(
      UniversalSearchModel universalSearchModel, AccountsModel accountsModel,
      UniversalSearchAnalytics analytics, AppLibraryModel appLibraryModel,
      AppProfilesModel appProfilesModel,
      SearchSuggestionsExperimentFlag searchSuggestionsExperimentFlag,
      SavedStateHandle savedStateHandle) {
    return new UniversalSearchResultsViewModel(universalSearchModel, accountsModel, analytics, appLibraryModel, appProfilesModel, searchSuggestionsExperimentFlag, savedStateHandle);
  }
}
