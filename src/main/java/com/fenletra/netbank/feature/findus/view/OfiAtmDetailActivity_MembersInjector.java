package com.fenletra.netbank.feature.findus.view;

import dagger.MembersInjector;

import Wc.h_2;

import com.fenletra.netbank.feature.findus.presenter.OfiAtmDetailPresenter;

public final class OfiAtmDetailActivity_MembersInjector implements MembersInjector<OfiAtmDetailActivity> {
  private final h_2<OfiAtmDetailPresenter> ofiAtmDetailPresenterProvider;

  public OfiAtmDetailActivity_MembersInjector(
      h_2<OfiAtmDetailPresenter> ofiAtmDetailPresenterProvider) {
    this.ofiAtmDetailPresenterProvider = ofiAtmDetailPresenterProvider;
  }

  public static MembersInjector<OfiAtmDetailActivity> create(
      h_2<OfiAtmDetailPresenter> ofiAtmDetailPresenterProvider) {
    return new OfiAtmDetailActivity_MembersInjector(ofiAtmDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OfiAtmDetailActivity instance) {
    // The presenter is taken from the provider when the activity is injected.
    injectOfiAtmDetailPresenter(instance, ofiAtmDetailPresenterProvider.get());
  }

  public static void injectOfiAtmDetailPresenter(OfiAtmDetailActivity instance,
      OfiAtmDetailPresenter ofiAtmDetailPresenter) {
    // Sets the activity field directly; it must stay visible to this package.
    instance.ofiAtmDetailPresenter = ofiAtmDetailPresenter;
  }
}
