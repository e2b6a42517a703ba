/*
 * Sets a DDASelectionActivity's presenter during injection. The stored provider supplies a
 * presenter each time injectMembers runs, and the static method writes it into the activity's
 * field.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.newtodigital.presenter.DDASelectionPresenter;

public final class DDASelectionActivity_MembersInjector implements MembersInjector<DDASelectionActivity> {
  /**
   * Nothing is cached here: every injectMembers call goes back to the provider for a presenter.
   */
  private final Provider<DDASelectionPresenter> ddaSelectionPresenterProvider;

  public DDASelectionActivity_MembersInjector(
      Provider<DDASelectionPresenter> ddaSelectionPresenterProvider) {
    this.ddaSelectionPresenterProvider = ddaSelectionPresenterProvider;
  }

  public static MembersInjector<DDASelectionActivity> create(
      Provider<DDASelectionPresenter> ddaSelectionPresenterProvider) {
    return new DDASelectionActivity_MembersInjector(ddaSelectionPresenterProvider);
  }

  @Override
  public void injectMembers(DDASelectionActivity instance) {
    injectDdaSelectionPresenter(instance, ddaSelectionPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.newtodigital.view.DDASelectionActivity.ddaSelectionPresenter")
  public static void injectDdaSelectionPresenter(DDASelectionActivity instance,
      DDASelectionPresenter ddaSelectionPresenter) {
    // A direct assignment from the same package, so the target field cannot be private.
    instance.ddaSelectionPresenter = ddaSelectionPresenter;
  }
}
