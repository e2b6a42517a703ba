/*
 * Supplies TravelHubHomeContentMapper objects to the Dagger graph, each built around a
 * TravelHubHomeLocalContentProvider drawn from the held provider when get() runs.
 */
package com.fenletra.travelhubhome.ui.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.travelhubhome.ui.localcontent.TravelHubHomeLocalContentProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TravelHubHomeContentMapper_Factory implements Factory<TravelHubHomeContentMapper> {
  private final Provider<TravelHubHomeLocalContentProvider> localContentProvider;

  public TravelHubHomeContentMapper_Factory(
      Provider<TravelHubHomeLocalContentProvider> localContentProvider) {
    this.localContentProvider = localContentProvider;
  }

  @Override
  public TravelHubHomeContentMapper get() {
    // The content provider is resolved at call time, not when the factory is built, so the scope
    // of that binding decides whether mappers share one instance.
    return newInstance(localContentProvider.get());
  }

  public static TravelHubHomeContentMapper_Factory create(
      Provider<TravelHubHomeLocalContentProvider> localContentProvider) {
    return new TravelHubHomeContentMapper_Factory(localContentProvider);
  }

  // Lets callers build a mapper directly from a dependency they already hold, without going
  // through a provider.
  public static TravelHubHomeContentMapper newInstance(
      TravelHubHomeLocalContentProvider localContentProvider) {
    return new TravelHubHomeContentMapper(localContentProvider);
  }
}
