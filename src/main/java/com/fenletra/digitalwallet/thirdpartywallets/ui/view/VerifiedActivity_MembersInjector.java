package com.fenletra.digitalwallet.thirdpartywallets.ui.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerifiedPresenter;

/**
 * The provider is resolved on each injectMembers call, not at construction.
 */
public final class VerifiedActivity_MembersInjector implements b_2<VerifiedActivity> {
  private final h_2<VerifiedPresenter> verifiedPresenterProvider;

  public VerifiedActivity_MembersInjector(
      h_2<VerifiedPresenter> verifiedPresenterProvider) {
    this.verifiedPresenterProvider = verifiedPresenterProvider;
  }

  public static b_2<VerifiedActivity> create(
      h_2<VerifiedPresenter> verifiedPresenterProvider) {
    return new VerifiedActivity_MembersInjector(verifiedPresenterProvider);
  }

  @Override
  public void injectMembers(VerifiedActivity instance) {
    injectVerifiedPresenter(instance, verifiedPresenterProvider.get());
  }

  /**
   * Writes verifiedPresenter directly, so that field must stay non-private.
   */
  public static void injectVerifiedPresenter(VerifiedActivity instance,
      VerifiedPresenter verifiedPresenter) {
    instance.verifiedPresenter = verifiedPresenter;
  }
}
