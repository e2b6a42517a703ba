/*
 * Injects an AppProfilesModel and a UiAuthTools into an existing BaseTabNavFragment by writing
 * directly to its fields. injectMembers pulls one value from each provider and passes it to the
 * static setters. create returns an injector for any view/presenter type pair, because the generic
 * parameters only carry through the fragment's type.
 */
package com.fenletra.netbank.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class BaseTabNavFragment_MembersInjector<V extends BaseMvpView, P extends BaseMvpPresenter<V>> implements MembersInjector<BaseTabNavFragment<V, P>> {
  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  public BaseTabNavFragment_MembersInjector(Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider) {
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.authToolsProvider = authToolsProvider;
  }

  public static <V extends BaseMvpView, P extends BaseMvpPresenter<V>> MembersInjector<BaseTabNavFragment<V, P>> create(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider) {
    return new BaseTabNavFragment_MembersInjector<V, P>(appProfilesModelProvider, authToolsProvider);
  }

  @Override
  public void injectMembers(BaseTabNavFragment<V, P> instance) {
    // Injection runs on an already constructed fragment, so these fields stay unset until
    // injectMembers is called.
    injectAppProfilesModel(instance, appProfilesModelProvider.get());
    injectAuthTools(instance, authToolsProvider.get());
  }

  public static <V extends BaseMvpView, P extends BaseMvpPresenter<V>> void injectAppProfilesModel(
      BaseTabNavFragment<V, P> instance, AppProfilesModel appProfilesModel) {
    // The direct field writes require appProfilesModel and authTools to be accessible from this
    // package, so those fields cannot be private.
    instance.appProfilesModel = appProfilesModel;
  }

  public static <V extends BaseMvpView, P extends BaseMvpPresenter<V>> void injectAuthTools(
      BaseTabNavFragment<V, P> instance, UiAuthTools authTools) {
    instance.authTools = authTools;
  }
}
