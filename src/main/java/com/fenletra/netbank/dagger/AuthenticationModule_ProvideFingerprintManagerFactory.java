/*
 * Supplies a FingerprintManagerWrapper by passing the Application from its provider to
 * AuthenticationModule.provideFingerprintManager. Each get() resolves the Application again and
 * calls the module method anew, keeping nothing.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.business.authentication.fingerprint.FingerprintManagerWrapper;

public final class AuthenticationModule_ProvideFingerprintManagerFactory implements Factory<FingerprintManagerWrapper> {
  private final AuthenticationModule module;

  private final Provider<Application> applicationProvider;

  public AuthenticationModule_ProvideFingerprintManagerFactory(AuthenticationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FingerprintManagerWrapper get() {
    return provideFingerprintManager(module, applicationProvider.get());
  }

  public static AuthenticationModule_ProvideFingerprintManagerFactory create(
      AuthenticationModule module, Provider<Application> applicationProvider) {
    return new AuthenticationModule_ProvideFingerprintManagerFactory(module, applicationProvider);
  }

  /**
   * Static path for callers that already hold the Application. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static FingerprintManagerWrapper provideFingerprintManager(AuthenticationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintManager(application));
  }
}
