/*
 * Supplies a TravelBookingContentMapper for dependency injection by asking
 * TravelBookingSingletonModule to build one from the Application. get() resolves the Application
 * provider on every call and hands the result to the static helper, which rejects a null mapper.
 */
package com.fenletra.travelbooking.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.travelbooking.ui.mapper.TravelBookingContentMapper;

public final class TravelBookingSingletonModule_ProvideTravelBookingContentMapperFactory implements Factory<TravelBookingContentMapper> {
  /**
   * This module instance's provide method is what actually builds the mapper.
   */
  private final TravelBookingSingletonModule module;

  private final Provider<Application> applicationProvider;

  public TravelBookingSingletonModule_ProvideTravelBookingContentMapperFactory(
      TravelBookingSingletonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelBookingContentMapper get() {
    return provideTravelBookingContentMapper(module, applicationProvider.get());
  }

  public static TravelBookingSingletonModule_ProvideTravelBookingContentMapperFactory create(
      TravelBookingSingletonModule module,
      Provider<Application> applicationProvider) {
    return new TravelBookingSingletonModule_ProvideTravelBookingContentMapperFactory(module, applicationProvider);
  }

  public static TravelBookingContentMapper provideTravelBookingContentMapper(
      TravelBookingSingletonModule instance, Application application) {
    // Throws NullPointerException if the module method returns null, so injection fails here
    // rather than later, when the mapper is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelBookingContentMapper(application));
  }
}
