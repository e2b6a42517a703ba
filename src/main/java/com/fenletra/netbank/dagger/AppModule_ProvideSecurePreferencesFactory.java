package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.crypto.Cipher;
import com.fenletra.netbank.utils.SecurePreference;

/**
 * Builds SecurePreference from the Application and a Cipher. No result is cached here, so each
 * get() calls the module again.
 */
public final class AppModule_ProvideSecurePreferencesFactory implements d_2<SecurePreference> {
  private final AppModule module;

  private final h_2<Application> applicationProvider;

  private final h_2<Cipher> cipherProvider;

  public AppModule_ProvideSecurePreferencesFactory(AppModule module,
      h_2<Application> applicationProvider, h_2<Cipher> cipherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public SecurePreference get() {
    // The Cipher comes from its own provider on every call, and this factory keeps no reference to
    // it after the call returns.
    return provideSecurePreferences(module, applicationProvider.get(), cipherProvider.get());
  }

  public static AppModule_ProvideSecurePreferencesFactory create(AppModule module,
      h_2<Application> applicationProvider, h_2<Cipher> cipherProvider) {
    return new AppModule_ProvideSecurePreferencesFactory(module, applicationProvider, cipherProvider);
  }

  public static SecurePreference provideSecurePreferences(AppModule instance,
      Application application, Cipher cipher) {
    return g_2.f(instance.provideSecurePreferences(application, cipher));
  }
}
