/*
 * Supplies the BooleanSwitchKey for Dagger by calling
 * ClickToPayDHPMigrationModule.Companion.provideSwitchKey on each get(), and needs no inputs, so
 * create() hands out one shared factory.
 */
package com.fenletra.cards.clicktopay.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class ClickToPayDHPMigrationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static ClickToPayDHPMigrationModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(ClickToPayDHPMigrationModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM creates INSTANCE on the first read through create(), and every later caller gets that
   * same factory.
   */
  private static final class InstanceHolder {
    static final ClickToPayDHPMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ClickToPayDHPMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
