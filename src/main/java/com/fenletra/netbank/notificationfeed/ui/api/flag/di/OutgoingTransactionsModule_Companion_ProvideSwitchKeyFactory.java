/*
 * Supplies the BooleanSwitchKey for outgoing transactions from the module's no-argument
 * Companion.provideSwitchKey; the factory needs no inputs.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class OutgoingTransactionsModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static OutgoingTransactionsModule_Companion_ProvideSwitchKeyFactory create() {
    // All callers share one factory; it has no fields, so sharing it is harmless.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // Throws a NullPointerException if the Companion returns null.
    return Preconditions.checkNotNull(OutgoingTransactionsModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created on the first create()
   * call.
   */
  private static final class InstanceHolder {
    static final OutgoingTransactionsModule_Companion_ProvideSwitchKeyFactory INSTANCE = new OutgoingTransactionsModule_Companion_ProvideSwitchKeyFactory();
  }
}
