/*
 * Supplies the BooleanSwitchKey for the DaonSDK flag from the companion's provideSwitchKey, which
 * takes no inputs. The factory has no state, so create always returns one shared instance.
 */
package com.fenletra.netbank.mfa.fido.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class MultiFactorAuthenticationDaonSDKModule_Companion_ProvideSwitchKeyFactory
    implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static MultiFactorAuthenticationDaonSDKModule_Companion_ProvideSwitchKeyFactory create() {
    // Returns the shared instance instead of allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link MultiFactorAuthenticationDaonSDKModule.Companion#provideSwitchKey()}.
   */
  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(
        MultiFactorAuthenticationDaonSDKModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the instance is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    static final MultiFactorAuthenticationDaonSDKModule_Companion_ProvideSwitchKeyFactory INSTANCE =
        new MultiFactorAuthenticationDaonSDKModule_Companion_ProvideSwitchKeyFactory();
  }
}
