/*
 * Supplies an AppsFinder by implementing Dagger's Factory interface. It stores a BusinessModule
 * and a Provider of Application. Each get() fetches the Application and passes it to the module's
 * providesAppsFinder, and a null result is rejected. Nothing is cached here, so every get() calls
 * the module again.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.devicehealth.AppsFinder;

public final class BusinessModule_ProvidesAppsFinderFactory implements Factory<AppsFinder> {
  private final BusinessModule module;

  private final Provider<Application> applicationProvider;

  public BusinessModule_ProvidesAppsFinderFactory(
      BusinessModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppsFinder get() {
    // The Application is fetched from its Provider on each call rather than being held by the
    // factory.
    return providesAppsFinder(module, applicationProvider.get());
  }

  public static BusinessModule_ProvidesAppsFinderFactory create(
      BusinessModule module, Provider<Application> applicationProvider) {
    return new BusinessModule_ProvidesAppsFinderFactory(module, applicationProvider);
  }

  public static AppsFinder providesAppsFinder(BusinessModule instance, Application application) {
    // checkNotNull throws NullPointerException if the module returns null, so get() never hands
    // out null.
    return Preconditions.checkNotNull(
        instance.providesAppsFinder(application));
  }
}
