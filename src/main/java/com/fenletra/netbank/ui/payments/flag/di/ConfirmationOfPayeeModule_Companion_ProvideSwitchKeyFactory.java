/*
 * Supplies the BooleanSwitchKey from ConfirmationOfPayeeModule.Companion.provideSwitchKey. That
 * method takes no inputs, so a single shared factory instance serves every caller.
 */
package com.fenletra.netbank.ui.payments.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class ConfirmationOfPayeeModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static ConfirmationOfPayeeModule_Companion_ProvideSwitchKeyFactory create() {
    // Returns the holder's single instance instead of allocating, because this factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(ConfirmationOfPayeeModule.Companion.provideSwitchKey());
  }

  /**
   * The holder class delays creating the instance until create() first touches it; JVM class
   * initialization runs that creation once, even across threads.
   */
  private static final class InstanceHolder {
    static final ConfirmationOfPayeeModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ConfirmationOfPayeeModule_Companion_ProvideSwitchKeyFactory();
  }
}
