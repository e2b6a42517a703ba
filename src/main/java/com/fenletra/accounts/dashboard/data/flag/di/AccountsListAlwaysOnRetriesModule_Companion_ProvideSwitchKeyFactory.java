/*
 * Provides the BooleanSwitchKey for the retries module from
 * AccountsListAlwaysOnRetriesModule.Companion.provideSwitchKey, which takes no inputs. The factory
 * is therefore stateless and shared as one instance.
 */
package com.fenletra.accounts.dashboard.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * This factory has no fields, so a single shared instance serves every caller.
 */
public final class AccountsListAlwaysOnRetriesModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static AccountsListAlwaysOnRetriesModule_Companion_ProvideSwitchKeyFactory create() {
    // create() always returns the same holder instance rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // The companion is called again on each request, and a null key throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountsListAlwaysOnRetriesModule.Companion.provideSwitchKey());
  }

  /**
   * This is the holder-class idiom: the JVM initialises INSTANCE lazily and thread-safely on first
   * access to create().
   */
  private static final class InstanceHolder {
    static final AccountsListAlwaysOnRetriesModule_Companion_ProvideSwitchKeyFactory INSTANCE = new AccountsListAlwaysOnRetriesModule_Companion_ProvideSwitchKeyFactory();
  }
}
