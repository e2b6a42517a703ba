/*
 * Supplies the AddressBookOnboardingFlag for Dagger by taking a Flag<Boolean> from its provider
 * and passing it to AddressBookOnboardingModule.Companion.provideAddressBookOnboardingFlag.
 * create() wraps a provider in a new factory, and the static method lets other code call the
 * module without a factory instance.
 */
package com.fenletra.addressbook.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.addressbook.ui.flag.AddressBookOnboardingFlag;
import com.fenletra.core.flag.Flag;

public final class AddressBookOnboardingModule_Companion_ProvideAddressBookOnboardingFlagFactory implements Factory<AddressBookOnboardingFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public AddressBookOnboardingModule_Companion_ProvideAddressBookOnboardingFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public AddressBookOnboardingFlag get() {
    return provideAddressBookOnboardingFlag(flagProvider.get());
  }

  public static AddressBookOnboardingModule_Companion_ProvideAddressBookOnboardingFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new AddressBookOnboardingModule_Companion_ProvideAddressBookOnboardingFlagFactory(flagProvider);
  }

  public static AddressBookOnboardingFlag provideAddressBookOnboardingFlag(Flag<Boolean> flag) {
    // A null from the companion method is turned into a NullPointerException here rather than
    // passed on as the flag.
    return Preconditions.checkNotNullFromProvides(AddressBookOnboardingModule.Companion.provideAddressBookOnboardingFlag(flag));
  }
}
