/*
 * Exposes the revamp module's BooleanSwitchKey through a factory that needs no inputs, so one
 * shared factory instance serves every caller.
 */
package com.fenletra.essentialsuper.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class EssentialSuperRevampModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static EssentialSuperRevampModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(EssentialSuperRevampModule.Companion.provideSwitchKey());
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and JVM class
   * initialization runs that construction once.
   */
  private static final class InstanceHolder {
    static final EssentialSuperRevampModule_Companion_ProvideSwitchKeyFactory INSTANCE = new EssentialSuperRevampModule_Companion_ProvideSwitchKeyFactory();
  }
}
