/*
 * Builds a BiometricHelper for Dagger from four stored providers: the scanner, the legacy
 * biometric model, the login biometric use case and the uplift switch. get pulls one value from
 * each provider and hands them to newInstance, which calls the constructor. create is the static
 * way to wire the factory from the same four providers. The argument order must match the
 * BiometricHelper constructor in all three places.
 */
package com.fenletra.netbank.ui.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel;
import com.fenletra.netbank.business.login.BiometricUseCase;
import com.fenletra.netbank.ui.biometric.BiometricScan;
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch;

public final class BiometricHelper_Factory implements Factory<BiometricHelper> {
  /**
   * Providers are kept instead of resolved values, so every get call asks them again; whether that
   * yields a shared or a new object depends on each provider's own scoping.
   */
  private final Provider<BiometricScan> biometricScanProvider;

  private final Provider<BiometricAuthenticationModel> legacyBiometricModelProvider;

  private final Provider<BiometricUseCase> useCaseProvider;

  private final Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider;

  public BiometricHelper_Factory(Provider<BiometricScan> biometricScanProvider,
      Provider<BiometricAuthenticationModel> legacyBiometricModelProvider,
      Provider<BiometricUseCase> useCaseProvider,
      Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider) {
    this.biometricScanProvider = biometricScanProvider;
    this.legacyBiometricModelProvider = legacyBiometricModelProvider;
    this.useCaseProvider = useCaseProvider;
    this.biometricApiUpliftSwitchProvider = biometricApiUpliftSwitchProvider;
  }

  @Override
  public BiometricHelper get() {
    // Builds a new helper on every call and keeps no reference to it, so the factory never caches.
    return newInstance(biometricScanProvider.get(), legacyBiometricModelProvider.get(), useCaseProvider.get(), biometricApiUpliftSwitchProvider.get());
  }

  public static BiometricHelper_Factory create(Provider<BiometricScan> biometricScanProvider,
      Provider<BiometricAuthenticationModel> legacyBiometricModelProvider,
      Provider<BiometricUseCase> useCaseProvider,
      Provider<BiometricApiUpliftSwitch> biometricApiUpliftSwitchProvider) {
    return new BiometricHelper_Factory(biometricScanProvider, legacyBiometricModelProvider, useCaseProvider, biometricApiUpliftSwitchProvider);
  }

  /**
   * Called by get, and usable directly when the four dependencies are already at hand.
   */
  public static BiometricHelper newInstance(BiometricScan biometricScan,
      BiometricAuthenticationModel legacyBiometricModel, BiometricUseCase useCase,
      BiometricApiUpliftSwitch biometricApiUpliftSwitch) {
    return new BiometricHelper(biometricScan, legacyBiometricModel, useCase, biometricApiUpliftSwitch);
  }
}
