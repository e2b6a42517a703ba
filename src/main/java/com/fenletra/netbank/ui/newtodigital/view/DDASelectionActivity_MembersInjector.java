package com.fenletra.netbank.ui.newtodigital.view;

import injector.MembersInjector;

import provider.Provider2;

import com.fenletra.netbank.ui.newtodigital.presenter.DDASelectionPresenter;

/**
 * Fills DDASelectionActivity's presenter field, with one provider get() per injectMembers call.
 */
public final class DDASelectionActivity_MembersInjector implements MembersInjector<DDASelectionActivity> {
  private final Provider2<DDASelectionPresenter> ddaSelectionPresenterProvider;

  public DDASelectionActivity_MembersInjector(
      Provider2<DDASelectionPresenter> ddaSelectionPresenterProvider) {
    this.ddaSelectionPresenterProvider = ddaSelectionPresenterProvider;
  }

  public static MembersInjector<DDASelectionActivity> create(
      Provider2<DDASelectionPresenter> ddaSelectionPresenterProvider) {
    return new DDASelectionActivity_MembersInjector(ddaSelectionPresenterProvider);
  }

  @Override
  public void injectMembers(DDASelectionActivity instance) {
    // The provider is queried only here, when injection happens.
    injectDdaSelectionPresenter(instance, ddaSelectionPresenterProvider.get());
  }

  /**
   * Direct field write; the activity's field must stay visible within this package.
   */
  public static void injectDdaSelectionPresenter(DDASelectionActivity instance,
      DDASelectionPresenter ddaSelectionPresenter) {
    instance.ddaSelectionPresenter = ddaSelectionPresenter;
  }
}
