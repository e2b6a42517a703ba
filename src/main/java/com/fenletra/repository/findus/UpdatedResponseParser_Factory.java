/*
 * Builds UpdatedResponseParser objects for Dagger from a Gson instance and a
 * CoroutinesDispatcherProvider. get() resolves both providers, Gson first, and passes them to
 * newInstance, which calls the parser constructor.
 */
package com.fenletra.repository.findus;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.google.gson.Gson;

public final class UpdatedResponseParser_Factory implements Factory<UpdatedResponseParser> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public UpdatedResponseParser_Factory(Provider<Gson> gsonProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdatedResponseParser get() {
    // Creates a new parser on every call, even if both providers return shared instances.
    return newInstance(gsonProvider.get(), dispatcherProvider.get());
  }

  public static UpdatedResponseParser_Factory create(Provider<Gson> gsonProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new UpdatedResponseParser_Factory(gsonProvider, dispatcherProvider);
  }

  /**
   * A static path for callers that already hold a Gson and a dispatcher provider, with no Provider
   * step.
   */
  public static UpdatedResponseParser newInstance(Gson gson,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new UpdatedResponseParser(gson, dispatcherProvider);
  }
}
