/*
 * Supplies the address validation service URL string from ReleaseAppModule, with no input other
 * than the module itself. get calls the module method on every request and rejects a null URL with
 * a NullPointerException.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseAppModule_ProvideAddressValidationServiceUrlFactory implements Factory<String> {
  private final ReleaseAppModule module;

  public ReleaseAppModule_ProvideAddressValidationServiceUrlFactory(ReleaseAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAddressValidationServiceUrl(module);
  }

  public static ReleaseAppModule_ProvideAddressValidationServiceUrlFactory create(
      ReleaseAppModule module) {
    return new ReleaseAppModule_ProvideAddressValidationServiceUrlFactory(module);
  }

  public static String provideAddressValidationServiceUrl(ReleaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressValidationServiceUrl());
  }
}
