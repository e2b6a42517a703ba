/*
 * Fills the landingActivityPresenter field of a LandingActivity. injectMembers pulls one presenter
 * from the stored provider on each call and passes it to the static setter. Other code may also
 * call that setter with an instance it already holds.
 */
package com.fenletra.productcatalogue.ui.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<LandingActivityPresenter> landingActivityPresenterProvider;

  public LandingActivity_MembersInjector(
      Provider<LandingActivityPresenter> landingActivityPresenterProvider) {
    this.landingActivityPresenterProvider = landingActivityPresenterProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<LandingActivityPresenter> landingActivityPresenterProvider) {
    return new LandingActivity_MembersInjector(landingActivityPresenterProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    injectLandingActivityPresenter(instance, landingActivityPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.fenletra.productcatalogue.ui.main.LandingActivity.landingActivityPresenter")
  public static void injectLandingActivityPresenter(LandingActivity instance,
      LandingActivityPresenter landingActivityPresenter) {
    // This is a plain field assignment, so the field cannot be private, and each call overwrites
    // any earlier presenter.
    instance.landingActivityPresenter = landingActivityPresenter;
  }
}
