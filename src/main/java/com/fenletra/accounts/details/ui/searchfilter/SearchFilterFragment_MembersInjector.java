/*
 * Fills the fields of a SearchFilterFragment from three Dagger providers. injectMembers takes one
 * value from each provider. The two base-class fields are set through
 * BaseTabNavFragment_MembersInjector, and the presenter is set through the static helper at the
 * end.
 */
package com.fenletra.accounts.details.ui.searchfilter;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.base.BaseTabNavFragment_MembersInjector;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class SearchFilterFragment_MembersInjector implements MembersInjector<SearchFilterFragment> {
  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<SearchFilterPresenter> searchFilterPresenterProvider;

  public SearchFilterFragment_MembersInjector(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<SearchFilterPresenter> searchFilterPresenterProvider) {
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.authToolsProvider = authToolsProvider;
    this.searchFilterPresenterProvider = searchFilterPresenterProvider;
  }

  public static MembersInjector<SearchFilterFragment> create(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<SearchFilterPresenter> searchFilterPresenterProvider) {
    return new SearchFilterFragment_MembersInjector(appProfilesModelProvider, authToolsProvider, searchFilterPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFilterFragment instance) {
    // Base-class fields go in first, then the fragment's own presenter; each get() is called on
    // every injection, so whether instances are shared depends on the providers passed in.
    BaseTabNavFragment_MembersInjector.injectAppProfilesModel(instance, appProfilesModelProvider.get());
    BaseTabNavFragment_MembersInjector.injectAuthTools(instance, authToolsProvider.get());
    injectSearchFilterPresenter(instance, searchFilterPresenterProvider.get());
  }

  public static void injectSearchFilterPresenter(SearchFilterFragment instance,
      SearchFilterPresenter searchFilterPresenter) {
    // Assigns the field directly from another class, so searchFilterPresenter cannot be private
    // and must stay visible within this package.
    instance.searchFilterPresenter = searchFilterPresenter;
  }
}
