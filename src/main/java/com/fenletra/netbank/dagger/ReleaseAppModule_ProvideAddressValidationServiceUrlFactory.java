package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;

/**
 * Factory for the address validation service URL string, which the release module supplies without
 * any inputs.
 */
public final class ReleaseAppModule_ProvideAddressValidationServiceUrlFactory implements d_2<String> {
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

  /**
   * Static form. The string from the module goes through g_2.f before it is returned.
   */
  public static String provideAddressValidationServiceUrl(ReleaseAppModule instance) {
    return g_2.f(instance.provideAddressValidationServiceUrl());
  }
}
