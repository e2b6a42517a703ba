/*
 * Supplies the BooleanSwitchKey returned by the companion's provideSwitchKey. The method takes no
 * inputs, so the factory has no fields, and every create call returns one shared instance.
 */
package com.fenletra.moneymanagement.moneyplan.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class ManageYourMoneyEntryPointModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static ManageYourMoneyEntryPointModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(ManageYourMoneyEntryPointModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initialises this nested class only once, when create first reads INSTANCE, so the
   * shared factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final ManageYourMoneyEntryPointModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ManageYourMoneyEntryPointModule_Companion_ProvideSwitchKeyFactory();
  }
}
