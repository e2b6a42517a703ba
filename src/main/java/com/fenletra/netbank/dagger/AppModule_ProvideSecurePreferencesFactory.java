/*
 * Turns AppModule.provideSecurePreferences into a Factory of SecurePreference. It combines an
 * Application and a Cipher, both fetched from providers at each get().
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.crypto.Cipher;
import com.fenletra.netbank.utils.SecurePreference;

public final class AppModule_ProvideSecurePreferencesFactory implements Factory<SecurePreference> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Cipher> cipherProvider;

  public AppModule_ProvideSecurePreferencesFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<Cipher> cipherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public SecurePreference get() {
    // The Application is requested first and the Cipher second, following Java's left-to-right
    // argument order. No result is kept between calls.
    return provideSecurePreferences(module, applicationProvider.get(), cipherProvider.get());
  }

  /**
   * This only wraps the constructor and adds no checks on the providers.
   */
  public static AppModule_ProvideSecurePreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Cipher> cipherProvider) {
    return new AppModule_ProvideSecurePreferencesFactory(module, applicationProvider, cipherProvider);
  }

  public static SecurePreference provideSecurePreferences(AppModule instance,
      Application application, Cipher cipher) {
    // Throws NullPointerException if the module returns null, so this path never yields a null
    // SecurePreference.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurePreferences(application, cipher));
  }
}
