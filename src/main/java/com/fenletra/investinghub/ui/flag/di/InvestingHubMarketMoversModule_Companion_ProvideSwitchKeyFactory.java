/*
 * Supplies the BooleanSwitchKey from the companion's provideSwitchKey, which needs no inputs. The
 * factory carries no fields, so a single shared instance is handed out by create().
 */
package com.fenletra.investinghub.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class InvestingHubMarketMoversModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static InvestingHubMarketMoversModule_Companion_ProvideSwitchKeyFactory create() {
    // InstanceHolder is initialized by the JVM only on first access, so the instance is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // A null key from the companion throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(InvestingHubMarketMoversModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final InvestingHubMarketMoversModule_Companion_ProvideSwitchKeyFactory INSTANCE = new InvestingHubMarketMoversModule_Companion_ProvideSwitchKeyFactory();
  }
}
