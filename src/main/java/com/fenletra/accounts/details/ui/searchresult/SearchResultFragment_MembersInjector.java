package com.fenletra.accounts.details.ui.searchresult;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.base.BaseTabNavFragment_MembersInjector;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

/**
 * Injects SearchResultFragment members from providers held for the injector's lifetime.
 */
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider2<AppProfilesModel> appProfilesModelProvider;

  private final Provider2<UiAuthTools> authToolsProvider;

  private final Provider2<SearchResultPresenter> searchResultPresenterProvider;

  public SearchResultFragment_MembersInjector(
      Provider2<AppProfilesModel> appProfilesModelProvider,
      Provider2<UiAuthTools> authToolsProvider,
      Provider2<SearchResultPresenter> searchResultPresenterProvider) {
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.authToolsProvider = authToolsProvider;
    this.searchResultPresenterProvider = searchResultPresenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider2<AppProfilesModel> appProfilesModelProvider,
      Provider2<UiAuthTools> authToolsProvider,
      Provider2<SearchResultPresenter> searchResultPresenterProvider) {
    return new SearchResultFragment_MembersInjector(appProfilesModelProvider, authToolsProvider, searchResultPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // Base class fields are filled first, then this class's presenter; each provider is asked once
    // per injection.
    BaseTabNavFragment_MembersInjector.injectAppProfilesModel(instance, appProfilesModelProvider.get());
    BaseTabNavFragment_MembersInjector.injectAuthTools(instance, authToolsProvider.get());
    injectSearchResultPresenter(instance, searchResultPresenterProvider.get());
  }

  public static void injectSearchResultPresenter(SearchResultFragment instance,
      SearchResultPresenter searchResultPresenter) {
    // Direct field write, so the presenter field must not be private.
    instance.searchResultPresenter = searchResultPresenter;
  }
}
