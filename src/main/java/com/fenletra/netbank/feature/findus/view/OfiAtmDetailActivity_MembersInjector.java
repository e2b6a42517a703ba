/*
 * Dagger members injector that fills OfiAtmDetailActivity.ofiAtmDetailPresenter. injectMembers
 * fetches a value from the provider on every call and assigns it to the field, which must be
 * visible in this package. injectOfiAtmDetailPresenter performs that assignment for any instance,
 * and create just wraps the provider. @InjectedFieldSignature names the target field.
 */
package com.fenletra.netbank.feature.findus.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.findus.presenter.OfiAtmDetailPresenter;

public final class OfiAtmDetailActivity_MembersInjector implements MembersInjector<OfiAtmDetailActivity> {
  private final Provider<OfiAtmDetailPresenter> ofiAtmDetailPresenterProvider;

  public OfiAtmDetailActivity_MembersInjector(
      Provider<OfiAtmDetailPresenter> ofiAtmDetailPresenterProvider) {
    this.ofiAtmDetailPresenterProvider = ofiAtmDetailPresenterProvider;
  }

  public static MembersInjector<OfiAtmDetailActivity> create(
      Provider<OfiAtmDetailPresenter> ofiAtmDetailPresenterProvider) {
    return new OfiAtmDetailActivity_MembersInjector(ofiAtmDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OfiAtmDetailActivity instance) {
    injectOfiAtmDetailPresenter(instance, ofiAtmDetailPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.findus.view.OfiAtmDetailActivity.ofiAtmDetailPresenter")
  public static void injectOfiAtmDetailPresenter(OfiAtmDetailActivity instance,
      OfiAtmDetailPresenter ofiAtmDetailPresenter) {
    instance.ofiAtmDetailPresenter = ofiAtmDetailPresenter;
  }
}
