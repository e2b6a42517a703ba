/*
 * Fills the fields of a SearchResultFragment from three Dagger providers. injectMembers reads one
 * value from each provider. It sets the two base-class fields through
 * BaseTabNavFragment_MembersInjector, then sets the presenter through the static helper below.
 */
package com.fenletra.accounts.details.ui.searchresult;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.base.BaseTabNavFragment_MembersInjector;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<SearchResultPresenter> searchResultPresenterProvider;

  public SearchResultFragment_MembersInjector(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<SearchResultPresenter> searchResultPresenterProvider) {
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.authToolsProvider = authToolsProvider;
    this.searchResultPresenterProvider = searchResultPresenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<SearchResultPresenter> searchResultPresenterProvider) {
    return new SearchResultFragment_MembersInjector(appProfilesModelProvider, authToolsProvider, searchResultPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // Base-class fields are set before the fragment's own presenter; every injection calls get()
    // again, so sharing of instances is decided by the providers supplied.
    BaseTabNavFragment_MembersInjector.injectAppProfilesModel(instance, appProfilesModelProvider.get());
    BaseTabNavFragment_MembersInjector.injectAuthTools(instance, authToolsProvider.get());
    injectSearchResultPresenter(instance, searchResultPresenterProvider.get());
  }

  public static void injectSearchResultPresenter(SearchResultFragment instance,
      SearchResultPresenter searchResultPresenter) {
    // Direct field write from this class means searchResultPresenter must be non-private and
    // reachable within this package.
    instance.searchResultPresenter = searchResultPresenter;
  }
}
