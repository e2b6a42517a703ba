/*
 * Supplies the BooleanSwitchKey from AddressBookOnboardingModule.Companion.provideSwitchKey. The
 * factory needs no inputs, so create() hands out one shared instance.
 */
package com.fenletra.addressbook.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class AddressBookOnboardingModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static AddressBookOnboardingModule_Companion_ProvideSwitchKeyFactory create() {
    // The factory keeps no state, so every create() call can return the same object.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(AddressBookOnboardingModule.Companion.provideSwitchKey());
  }

  /**
   * Holder class: the JVM builds INSTANCE once, the first time create() touches this class.
   */
  private static final class InstanceHolder {
    static final AddressBookOnboardingModule_Companion_ProvideSwitchKeyFactory INSTANCE = new AddressBookOnboardingModule_Companion_ProvideSwitchKeyFactory();
  }
}
