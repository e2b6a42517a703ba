/*
 * Builds ShoppingHubLocalContentProviderImpl objects for Dagger. The factory holds a Provider of
 * Application, and each get() call asks that provider for an Application and passes it to
 * newInstance. Every call therefore yields a new impl, and nothing is cached here.
 */
package com.fenletra.offershub.shoppinghub.ui.base.view.localcontent;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

/**
 * Creates {@link ShoppingHubLocalContentProviderImpl} instances from an application provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoDataTypes"

})
public final class ShoppingHubLocalContentProviderImpl_Factory implements Factory<ShoppingHubLocalContentProviderImpl> {
  // Kept for the factory's whole life and read afresh on each get() call.
  private final Provider<Application> applicationProvider;

  public ShoppingHubLocalContentProviderImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShoppingHubLocalContentProviderImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static ShoppingHubLocalContentProviderImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new ShoppingHubLocalContentProviderImpl_Factory(applicationProvider);
  }

  public static ShoppingHubLocalContentProviderImpl newInstance(Application application) {
    return new ShoppingHubLocalContentProviderImpl(application);
  }
}
