/*
 * Dagger members injector that gives a PinConfirmationActivity its presenter. A Provider is
 * captured when the injector is built through the constructor or create. injectMembers takes a
 * presenter from it and forwards it to the static injectPinConfirmationPresenter, which writes the
 * activity's field.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.newtodigital.presenter.PinConfirmationPresenter;

public final class PinConfirmationActivity_MembersInjector implements MembersInjector<PinConfirmationActivity> {
  private final Provider<PinConfirmationPresenter> pinConfirmationPresenterProvider;

  public PinConfirmationActivity_MembersInjector(
      Provider<PinConfirmationPresenter> pinConfirmationPresenterProvider) {
    this.pinConfirmationPresenterProvider = pinConfirmationPresenterProvider;
  }

  public static MembersInjector<PinConfirmationActivity> create(
      Provider<PinConfirmationPresenter> pinConfirmationPresenterProvider) {
    return new PinConfirmationActivity_MembersInjector(pinConfirmationPresenterProvider);
  }

  @Override
  public void injectMembers(PinConfirmationActivity instance) {
    // get() runs on each call; the provider's scope decides whether this yields a new or a shared
    // presenter.
    injectPinConfirmationPresenter(instance, pinConfirmationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.newtodigital.view.PinConfirmationActivity.pinConfirmationPresenter")
  public static void injectPinConfirmationPresenter(PinConfirmationActivity instance,
      PinConfirmationPresenter pinConfirmationPresenter) {
    // Field access across classes means the activity field has to keep non-private,
    // package-visible access.
    instance.pinConfirmationPresenter = pinConfirmationPresenter;
  }
}
