/*
 * Injects the single VerifiedPresenter field of VerifiedActivity. create stores the provider.
 * injectMembers takes one presenter from it and passes it to injectVerifiedPresenter. That method
 * writes the field directly, so the field must stay non-private in this package.
 */
package com.fenletra.digitalwallet.thirdpartywallets.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.digitalwallet.thirdpartywallets.ui.presenter.VerifiedPresenter;

public final class VerifiedActivity_MembersInjector implements MembersInjector<VerifiedActivity> {
  private final Provider<VerifiedPresenter> verifiedPresenterProvider;

  public VerifiedActivity_MembersInjector(
      Provider<VerifiedPresenter> verifiedPresenterProvider) {
    this.verifiedPresenterProvider = verifiedPresenterProvider;
  }

  public static MembersInjector<VerifiedActivity> create(
      Provider<VerifiedPresenter> verifiedPresenterProvider) {
    return new VerifiedActivity_MembersInjector(verifiedPresenterProvider);
  }

  /**
   * The provider is queried on each injection, not when the injector is built.
   */
  @Override
  public void injectMembers(VerifiedActivity instance) {
    injectVerifiedPresenter(instance, verifiedPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.digitalwallet.thirdpartywallets.ui.view.VerifiedActivity.verifiedPresenter")
  public static void injectVerifiedPresenter(VerifiedActivity instance,
      VerifiedPresenter verifiedPresenter) {
    instance.verifiedPresenter = verifiedPresenter;
  }
}
