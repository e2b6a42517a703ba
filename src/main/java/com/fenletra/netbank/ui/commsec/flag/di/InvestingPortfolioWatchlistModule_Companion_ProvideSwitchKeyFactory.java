/*
 * Supplies this module's BooleanSwitchKey from an argument-free companion method. The factory has
 * no state, so create() always returns the same shared instance.
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class InvestingPortfolioWatchlistModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static InvestingPortfolioWatchlistModule_Companion_ProvideSwitchKeyFactory create() {
    // One shared instance serves every caller, since the factory carries no fields.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(InvestingPortfolioWatchlistModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initialises this holder once, on first use of INSTANCE, so concurrent first calls all
   * get the same object.
   */
  private static final class InstanceHolder {
    static final InvestingPortfolioWatchlistModule_Companion_ProvideSwitchKeyFactory INSTANCE = new InvestingPortfolioWatchlistModule_Companion_ProvideSwitchKeyFactory();
  }
}
