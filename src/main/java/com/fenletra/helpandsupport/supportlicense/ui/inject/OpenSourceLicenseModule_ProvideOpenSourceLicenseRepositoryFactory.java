/*
 * Supplies an OpenSourceLicenseRepository by taking the Application from its provider and passing
 * it to the module's provide method, which must not return null.
 */
package com.fenletra.helpandsupport.supportlicense.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.helpandsupport.supportlicense.ui.activity.OpenSourceLicenseRepository;

public final class OpenSourceLicenseModule_ProvideOpenSourceLicenseRepositoryFactory implements Factory<OpenSourceLicenseRepository> {
  private final OpenSourceLicenseModule module;

  private final Provider<Application> applicationProvider;

  public OpenSourceLicenseModule_ProvideOpenSourceLicenseRepositoryFactory(
      OpenSourceLicenseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OpenSourceLicenseRepository get() {
    // Fetches the Application on every call and builds through the module again; this factory
    // holds no repository instance.
    return provideOpenSourceLicenseRepository(module, applicationProvider.get());
  }

  public static OpenSourceLicenseModule_ProvideOpenSourceLicenseRepositoryFactory create(
      OpenSourceLicenseModule module, Provider<Application> applicationProvider) {
    return new OpenSourceLicenseModule_ProvideOpenSourceLicenseRepositoryFactory(module, applicationProvider);
  }

  public static OpenSourceLicenseRepository provideOpenSourceLicenseRepository(
      OpenSourceLicenseModule module, Application application) {
    // A null return from the module is turned into a NullPointerException by Dagger's
    // Preconditions.
    return Preconditions.checkNotNullFromProvides(module.provideOpenSourceLicenseRepository(application));
  }
}
