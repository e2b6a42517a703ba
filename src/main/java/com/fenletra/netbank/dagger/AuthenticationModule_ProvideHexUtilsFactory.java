/*
 * Hands out HexUtils by passing every get() to the module's provideHexUtils with no other inputs,
 * keeping no instance of its own.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.utils.HexUtils;

public final class AuthenticationModule_ProvideHexUtilsFactory implements Factory<HexUtils> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideHexUtilsFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public HexUtils get() {
    return provideHexUtils(module);
  }

  public static AuthenticationModule_ProvideHexUtilsFactory create(AuthenticationModule module) {
    return new AuthenticationModule_ProvideHexUtilsFactory(module);
  }

  public static HexUtils provideHexUtils(AuthenticationModule instance) {
    // Rejects a null module result with a NullPointerException, so no caller receives a null
    // HexUtils.
    return Preconditions.checkNotNullFromProvides(instance.provideHexUtils());
  }
}
