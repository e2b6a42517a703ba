/*
 * Supplies an AesKeyStoreCipher by calling the module's providesAesKeyStoreCipher, which needs no
 * inputs, on every get(); the factory keeps only the module and never a cipher.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.crypto.AesKeyStoreCipher;

public final class AuthenticationModule_ProvidesAesKeyStoreCipherFactory implements Factory<AesKeyStoreCipher> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvidesAesKeyStoreCipherFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public AesKeyStoreCipher get() {
    return providesAesKeyStoreCipher(module);
  }

  public static AuthenticationModule_ProvidesAesKeyStoreCipherFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvidesAesKeyStoreCipherFactory(module);
  }

  public static AesKeyStoreCipher providesAesKeyStoreCipher(AuthenticationModule instance) {
    // Fails with a NullPointerException if the module returns null, so injection sites never
    // receive a null cipher.
    return Preconditions.checkNotNullFromProvides(instance.providesAesKeyStoreCipher());
  }
}
