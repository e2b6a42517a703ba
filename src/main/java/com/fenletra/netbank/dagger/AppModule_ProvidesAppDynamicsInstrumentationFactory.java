/*
 * Turns AppModule.providesAppDynamicsInstrumentation into a Factory of AppDynamicsInstrumentation.
 * It needs the Application, a CbaDeviceIdProvider and a WebTrackerRepository. The constructor only
 * stores their providers. get() resolves all three in parameter order and hands them to the module
 * method, rejecting a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.business.authentication.utils.CbaDeviceIdProvider;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.instrumentation.AppDynamicsInstrumentation;

public final class AppModule_ProvidesAppDynamicsInstrumentationFactory implements Factory<AppDynamicsInstrumentation> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * This is a Provider of a CbaDeviceIdProvider. get() unwraps one level, so the module receives
   * the CbaDeviceIdProvider object itself, not this Provider.
   */
  private final Provider<CbaDeviceIdProvider> deviceIdProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  public AppModule_ProvidesAppDynamicsInstrumentationFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<CbaDeviceIdProvider> deviceIdProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
  }

  @Override
  public AppDynamicsInstrumentation get() {
    // The Application is requested first, then the device-id provider, then the repository. A
    // throw from an earlier provider leaves the later ones uncalled.
    return providesAppDynamicsInstrumentation(module, applicationProvider.get(), deviceIdProvider.get(), webTrackerRepositoryProvider.get());
  }

  public static AppModule_ProvidesAppDynamicsInstrumentationFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<CbaDeviceIdProvider> deviceIdProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    return new AppModule_ProvidesAppDynamicsInstrumentationFactory(module, applicationProvider, deviceIdProvider, webTrackerRepositoryProvider);
  }

  public static AppDynamicsInstrumentation providesAppDynamicsInstrumentation(AppModule instance,
      Application application, CbaDeviceIdProvider deviceIdProvider,
      WebTrackerRepository webTrackerRepository) {
    // Here deviceIdProvider is the resolved object, unlike the field with the same name. Null from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAppDynamicsInstrumentation(application, deviceIdProvider, webTrackerRepository));
  }
}
