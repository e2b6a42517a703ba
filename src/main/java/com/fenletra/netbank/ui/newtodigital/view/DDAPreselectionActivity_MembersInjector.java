/*
 * Fills a DDAPreselectionActivity's presenter field. injectMembers asks the stored provider for a
 * presenter on every call and passes it to the static setter, which assigns the activity's field.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.newtodigital.presenter.DDAPreselectionPresenter;

public final class DDAPreselectionActivity_MembersInjector implements MembersInjector<DDAPreselectionActivity> {
  /**
   * Held for the injector's lifetime; each injectMembers call asks it again rather than reusing an
   * earlier presenter.
   */
  private final Provider<DDAPreselectionPresenter> ddaPreselectionPresenterProvider;

  public DDAPreselectionActivity_MembersInjector(
      Provider<DDAPreselectionPresenter> ddaPreselectionPresenterProvider) {
    this.ddaPreselectionPresenterProvider = ddaPreselectionPresenterProvider;
  }

  public static MembersInjector<DDAPreselectionActivity> create(
      Provider<DDAPreselectionPresenter> ddaPreselectionPresenterProvider) {
    return new DDAPreselectionActivity_MembersInjector(ddaPreselectionPresenterProvider);
  }

  @Override
  public void injectMembers(DDAPreselectionActivity instance) {
    injectDdaPreselectionPresenter(instance, ddaPreselectionPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.newtodigital.view.DDAPreselectionActivity.ddaPreselectionPresenter")
  public static void injectDdaPreselectionPresenter(DDAPreselectionActivity instance,
      DDAPreselectionPresenter ddaPreselectionPresenter) {
    // A plain field assignment, so the activity must declare ddaPreselectionPresenter with at
    // least package access.
    instance.ddaPreselectionPresenter = ddaPreselectionPresenter;
  }
}
