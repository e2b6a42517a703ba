/*
 * Fills a SetPinFragment's setPinPresenter field. injectMembers pulls one SetPinPresenter from the
 * stored provider per call and passes it to the static injectSetPinPresenter, which a component
 * may also invoke directly.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.cardsettings.setpin.presenter.SetPinPresenter;

public final class SetPinFragment_MembersInjector implements MembersInjector<SetPinFragment> {
  /**
   * Read once for every injectMembers call. Repeated injection replaces the field with whatever
   * the provider returns next.
   */
  private final Provider<SetPinPresenter> setPinPresenterProvider;

  public SetPinFragment_MembersInjector(Provider<SetPinPresenter> setPinPresenterProvider) {
    this.setPinPresenterProvider = setPinPresenterProvider;
  }

  public static MembersInjector<SetPinFragment> create(
      Provider<SetPinPresenter> setPinPresenterProvider) {
    return new SetPinFragment_MembersInjector(setPinPresenterProvider);
  }

  @Override
  public void injectMembers(SetPinFragment instance) {
    injectSetPinPresenter(instance, setPinPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.setpin.view.fragment.SetPinFragment.setPinPresenter")
  public static void injectSetPinPresenter(SetPinFragment instance,
      SetPinPresenter setPinPresenter) {
    // Plain assignment, so the field must be reachable from this package.
    instance.setPinPresenter = setPinPresenter;
  }
}
