/*
 * Supplies OffersMapper instances, each built around a Gson that the single provider yields at
 * get() time.
 */
package com.fenletra.offershub.rewardsandoffers.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.google.gson.Gson;

public final class OffersMapper_Factory implements Factory<OffersMapper> {
  private final Provider<Gson> gsonProvider;

  public OffersMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OffersMapper get() {
    // Asks for Gson again on every call and returns a new mapper each time.
    return newInstance(gsonProvider.get());
  }

  public static OffersMapper_Factory create(Provider<Gson> gsonProvider) {
    return new OffersMapper_Factory(gsonProvider);
  }

  public static OffersMapper newInstance(Gson gson) {
    return new OffersMapper(gson);
  }
}
