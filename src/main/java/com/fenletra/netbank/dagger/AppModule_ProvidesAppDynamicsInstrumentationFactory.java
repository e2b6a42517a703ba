package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

import com.fenletra.business.authentication.utils.CbaDeviceIdProvider;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.instrumentation.AppDynamicsInstrumentation;

/**
 * Builds AppDynamicsInstrumentation from the Application, the device id provider and the web
 * tracker repository. Nothing is cached, so every get() calls the module again.
 */
public final class AppModule_ProvidesAppDynamicsInstrumentationFactory implements d_2<AppDynamicsInstrumentation> {
  private final AppModule module;

  private final h_2<Application> applicationProvider;

  private final h_2<CbaDeviceIdProvider> deviceIdProvider;

  private final h_2<WebTrackerRepository> webTrackerRepositoryProvider;

  public AppModule_ProvidesAppDynamicsInstrumentationFactory(AppModule module,
      h_2<Application> applicationProvider, h_2<CbaDeviceIdProvider> deviceIdProvider,
      h_2<WebTrackerRepository> webTrackerRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
  }

  @Override
  public AppDynamicsInstrumentation get() {
    // The three providers are read in constructor order on each call, and their values are passed
    // positionally to the static method.
    return providesAppDynamicsInstrumentation(module, applicationProvider.get(), deviceIdProvider.get(), webTrackerRepositoryProvider.get());
  }

  public static AppModule_ProvidesAppDynamicsInstrumentationFactory create(AppModule module,
      h_2<Application> applicationProvider, h_2<CbaDeviceIdProvider> deviceIdProvider,
      h_2<WebTrackerRepository> webTrackerRepositoryProvider) {
    return new AppModule_ProvidesAppDynamicsInstrumentationFactory(module, applicationProvider, deviceIdProvider, webTrackerRepositoryProvider);
  }

  /**
   * The parameter order here must match the module method's parameter order. The deviceIdProvider
   * argument is the resolved CbaDeviceIdProvider instance, not an h_2 wrapper.
   */
  public static AppDynamicsInstrumentation providesAppDynamicsInstrumentation(AppModule instance,
      Application application, CbaDeviceIdProvider deviceIdProvider,
      WebTrackerRepository webTrackerRepository) {
    return g_2.f(instance.providesAppDynamicsInstrumentation(application, deviceIdProvider, webTrackerRepository));
  }
}
