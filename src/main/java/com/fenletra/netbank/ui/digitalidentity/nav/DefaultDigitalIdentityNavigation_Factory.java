/*
 * Builds DefaultDigitalIdentityNavigation objects for Dagger. get() reads a Context and a
 * DigitalIdentityVerificationSwitch from its two providers and passes them to newInstance, which
 * calls the constructor.
 */
package com.fenletra.netbank.ui.digitalidentity.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.ui.digitalidentity.featureflag.DigitalIdentityVerificationSwitch;

public final class DefaultDigitalIdentityNavigation_Factory implements Factory<DefaultDigitalIdentityNavigation> {
  private final Provider<Context> appContextProvider;

  private final Provider<DigitalIdentityVerificationSwitch> switchProvider;

  @Override
  public DefaultDigitalIdentityNavigation get() {
    // Both providers are queried and newInstance runs on every call, so each get() builds a new
    // navigation object. The arguments go in the order the constructor expects.
    return newInstance(appContextProvider.get(), switchProvider.get());
  }

  public DefaultDigitalIdentityNavigation_Factory(Provider<Context> appContextProvider,
      Provider<DigitalIdentityVerificationSwitch> switchProvider) {
    this.appContextProvider = appContextProvider;
    this.switchProvider = switchProvider;
  }

  public static DefaultDigitalIdentityNavigation_Factory create(
      Provider<Context> appContextProvider,
      Provider<DigitalIdentityVerificationSwitch> switchProvider) {
    return new DefaultDigitalIdentityNavigation_Factory(appContextProvider, switchProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both values.
   */
  public static DefaultDigitalIdentityNavigation newInstance(Context appContext,
      DigitalIdentityVerificationSwitch verificationSwitch) {
    return new DefaultDigitalIdentityNavigation(appContext, verificationSwitch);
  }
}
