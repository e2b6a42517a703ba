/*
 * Supplies FenleTraLDContextBuilder instances to Dagger by taking a WebTrackerRepository from its
 * provider and passing it to the builder's constructor. Both get() and the static newInstance
 * build the object through the same constructor call.
 */
package com.fenletra.core.flag.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.webtracker.WebTrackerRepository;

public final class FenleTraLDContextBuilder_Factory implements Factory<FenleTraLDContextBuilder> {
  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  public FenleTraLDContextBuilder_Factory(
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
  }

  @Override
  public FenleTraLDContextBuilder get() {
    // The provider is queried again on every call, and the factory keeps no builder of its own, so
    // each call returns a new FenleTraLDContextBuilder.
    return newInstance(webTrackerRepositoryProvider.get());
  }

  public static FenleTraLDContextBuilder_Factory create(
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    return new FenleTraLDContextBuilder_Factory(webTrackerRepositoryProvider);
  }

  public static FenleTraLDContextBuilder newInstance(
      WebTrackerRepository webTrackerRepository) {
    return new FenleTraLDContextBuilder(webTrackerRepository);
  }
}
