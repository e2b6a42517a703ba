package com.fenletra.addressbook.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.addressbook.ui.flag.AddressBookOnboardingFlag;
import com.fenletra.core.flag.Flag;

/**
 * Turns the Boolean Flag from its provider into an AddressBookOnboardingFlag by calling the
 * module's Companion. No state is kept between calls.
 */
public final class AddressBookOnboardingModule_Companion_ProvideAddressBookOnboardingFlagFactory implements d_2<AddressBookOnboardingFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public AddressBookOnboardingModule_Companion_ProvideAddressBookOnboardingFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public AddressBookOnboardingFlag get() {
    return provideAddressBookOnboardingFlag(flagProvider.get());
  }

  public static AddressBookOnboardingModule_Companion_ProvideAddressBookOnboardingFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new AddressBookOnboardingModule_Companion_ProvideAddressBookOnboardingFlagFactory(flagProvider);
  }

  /**
   * The Companion's result always passes through g_2.f. The flag argument is passed on exactly as
   * received.
   */
  public static AddressBookOnboardingFlag provideAddressBookOnboardingFlag(Flag<Boolean> flag) {
    return g_2.f(AddressBookOnboardingModule.Companion.provideAddressBookOnboardingFlag(flag));
  }
}
