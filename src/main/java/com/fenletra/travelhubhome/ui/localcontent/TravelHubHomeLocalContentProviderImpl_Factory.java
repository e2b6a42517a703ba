/*
 * Builds TravelHubHomeLocalContentProviderImpl instances for the Dagger graph, each wrapping an
 * Android Context taken from a held provider.
 */
package com.fenletra.travelhubhome.ui.localcontent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TravelHubHomeLocalContentProviderImpl_Factory implements Factory<TravelHubHomeLocalContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public TravelHubHomeLocalContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TravelHubHomeLocalContentProviderImpl get() {
    // A Context is fetched on every call, and newInstance constructs a new object each time, so
    // this factory itself never caches a result.
    return newInstance(contextProvider.get());
  }

  public static TravelHubHomeLocalContentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new TravelHubHomeLocalContentProviderImpl_Factory(contextProvider);
  }

  public static TravelHubHomeLocalContentProviderImpl newInstance(Context context) {
    return new TravelHubHomeLocalContentProviderImpl(context);
  }
}
