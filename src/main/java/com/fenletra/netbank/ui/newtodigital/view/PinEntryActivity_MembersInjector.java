/*
 * Dagger members injector that fills the presenter field of a PinEntryActivity. It wraps a
 * Provider passed to the constructor or create. injectMembers obtains a presenter and delegates to
 * the static injectPinEntryPresenter, which sets the field.
 */
package com.fenletra.netbank.ui.newtodigital.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.newtodigital.presenter.PinEntryPresenter;

public final class PinEntryActivity_MembersInjector implements MembersInjector<PinEntryActivity> {
  private final Provider<PinEntryPresenter> pinEntryPresenterProvider;

  public PinEntryActivity_MembersInjector(Provider<PinEntryPresenter> pinEntryPresenterProvider) {
    this.pinEntryPresenterProvider = pinEntryPresenterProvider;
  }

  public static MembersInjector<PinEntryActivity> create(
      Provider<PinEntryPresenter> pinEntryPresenterProvider) {
    return new PinEntryActivity_MembersInjector(pinEntryPresenterProvider);
  }

  @Override
  public void injectMembers(PinEntryActivity instance) {
    // A presenter is requested anew each time this runs.
    injectPinEntryPresenter(instance, pinEntryPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.newtodigital.view.PinEntryActivity.pinEntryPresenter")
  public static void injectPinEntryPresenter(PinEntryActivity instance,
      PinEntryPresenter pinEntryPresenter) {
    // Direct write, so the field must remain non-private.
    instance.pinEntryPresenter = pinEntryPresenter;
  }
}
