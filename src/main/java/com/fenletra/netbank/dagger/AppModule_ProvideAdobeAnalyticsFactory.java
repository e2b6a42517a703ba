/*
 * Supplies AdobeAnalytics by taking the Application from its provider on each get() call and
 * passing it to AppModule.provideAdobeAnalytics. This class caches nothing.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.analytics.adobenalytics.AdobeAnalytics;

public final class AppModule_ProvideAdobeAnalyticsFactory implements Factory<AdobeAnalytics> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAdobeAnalyticsFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdobeAnalytics get() {
    // The Application is resolved when get() is called, not when the factory is built, so building
    // the factory does not touch the application provider.
    return provideAdobeAnalytics(module, applicationProvider.get());
  }

  public static AppModule_ProvideAdobeAnalyticsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAdobeAnalyticsFactory(module, applicationProvider);
  }

  public static AdobeAnalytics provideAdobeAnalytics(AppModule instance, Application application) {
    // If the module method returns null, the caller gets a NullPointerException here instead of a
    // null result.
    return Preconditions.checkNotNullFromProvides(instance.provideAdobeAnalytics(application));
  }
}
