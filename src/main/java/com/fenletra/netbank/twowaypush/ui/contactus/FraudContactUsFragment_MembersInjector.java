/*
 * Sets the contact-us fragment's two injected fields: its presenter and a fraud-response switch.
 * injectMembers reads each provider once per call, presenter first, then switch, and passes each
 * value to its static setter. Each setter assigns a field directly, so both fields must remain
 * non-private and reachable from this package. The two providers are fixed at construction and
 * only read afterwards.
 */
package com.fenletra.netbank.twowaypush.ui.contactus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseSwitch;

public final class FraudContactUsFragment_MembersInjector implements MembersInjector<FraudContactUsFragment> {
  private final Provider<FraudContactUsPresenter> fraudContactUsPresenterProvider;

  private final Provider<DigitalFraudResponseSwitch> fraudResponseSwitchProvider;

  @Override
  public void injectMembers(FraudContactUsFragment instance) {
    // The presenter is set before the switch. If the switch provider throws, the fragment is left
    // with its presenter assigned but no switch.
    injectFraudContactUsPresenter(instance, fraudContactUsPresenterProvider.get());
    // A fresh get() per injection, so sharing of the switch instance follows the provider's
    // scoping.
    injectFraudResponseSwitch(instance, fraudResponseSwitchProvider.get());
  }

  public FraudContactUsFragment_MembersInjector(
      Provider<FraudContactUsPresenter> fraudContactUsPresenterProvider,
      Provider<DigitalFraudResponseSwitch> fraudResponseSwitchProvider) {
    this.fraudContactUsPresenterProvider = fraudContactUsPresenterProvider;
    this.fraudResponseSwitchProvider = fraudResponseSwitchProvider;
  }

  public static MembersInjector<FraudContactUsFragment> create(
      Provider<FraudContactUsPresenter> fraudContactUsPresenterProvider,
      Provider<DigitalFraudResponseSwitch> fraudResponseSwitchProvider) {
    return new FraudContactUsFragment_MembersInjector(fraudContactUsPresenterProvider, fraudResponseSwitchProvider);
  }

  /**
   * The annotation names the presenter field this static setter writes, so a caller can set it
   * without an injector.
   */
  @InjectedFieldSignature("com.fenletra.netbank.twowaypush.ui.contactus.FraudContactUsFragment.fraudContactUsPresenter")
  public static void injectFraudContactUsPresenter(FraudContactUsFragment instance,
      FraudContactUsPresenter fraudContactUsPresenter) {
    instance.fraudContactUsPresenter = fraudContactUsPresenter;
  }

  /**
   * Same pattern for the switch field. The setter can be called alone, independent of the
   * presenter setter.
   */
  @InjectedFieldSignature("com.fenletra.netbank.twowaypush.ui.contactus.FraudContactUsFragment.fraudResponseSwitch")
  public static void injectFraudResponseSwitch(FraudContactUsFragment instance,
      DigitalFraudResponseSwitch fraudResponseSwitch) {
    instance.fraudResponseSwitch = fraudResponseSwitch;
  }
}
