/*
 * Builds TravelBookingLocalContentProviderImpl from the Application for injection. get() pulls the
 * Application from its provider, and newInstance calls the constructor, so every call creates a
 * new object.
 */
package com.fenletra.travelbooking.ui.localcontent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

public final class TravelBookingLocalContentProviderImpl_Factory implements Factory<TravelBookingLocalContentProviderImpl> {
  private final Provider<Application> applicationProvider;

  public TravelBookingLocalContentProviderImpl_Factory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelBookingLocalContentProviderImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static TravelBookingLocalContentProviderImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new TravelBookingLocalContentProviderImpl_Factory(applicationProvider);
  }

  /**
   * Unlike the module-backed factories, this calls the constructor directly, so the result needs
   * no null check.
   */
  public static TravelBookingLocalContentProviderImpl newInstance(Application application) {
    return new TravelBookingLocalContentProviderImpl(application);
  }
}
