/*
 * Supplies the BooleanSwitchKey for the registration flag from the companion's provideSwitchKey,
 * which needs no inputs. With no fields to hold, the factory is shared through a single lazily
 * created instance.
 */
package com.fenletra.netbank.mfa.fido.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class MultiFactorAuthenticationRegistrationModule_Companion_ProvideSwitchKeyFactory
    implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static MultiFactorAuthenticationRegistrationModule_Companion_ProvideSwitchKeyFactory create() {
    // Each call returns the same stateless instance.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link MultiFactorAuthenticationRegistrationModule.Companion#provideSwitchKey()}.
   */
  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(
        MultiFactorAuthenticationRegistrationModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initializes this nested class on first access to INSTANCE, so the instance is built
   * once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final MultiFactorAuthenticationRegistrationModule_Companion_ProvideSwitchKeyFactory INSTANCE =
        new MultiFactorAuthenticationRegistrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
