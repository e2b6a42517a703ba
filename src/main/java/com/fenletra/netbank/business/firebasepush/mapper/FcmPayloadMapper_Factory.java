/*
 * Builds FcmPayloadMapper objects for Dagger: get() pulls a Gson from the held provider and passes
 * it to the static newInstance, which calls the mapper constructor.
 */
package com.fenletra.netbank.business.firebasepush.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.gson.Gson;

public final class FcmPayloadMapper_Factory implements Factory<FcmPayloadMapper> {
  private final Provider<Gson> gsonProvider;

  public FcmPayloadMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FcmPayloadMapper get() {
    // Each call resolves the provider again and constructs a new mapper; nothing is cached here.
    return newInstance(gsonProvider.get());
  }

  public static FcmPayloadMapper_Factory create(Provider<Gson> gsonProvider) {
    return new FcmPayloadMapper_Factory(gsonProvider);
  }

  public static FcmPayloadMapper newInstance(Gson gson) {
    return new FcmPayloadMapper(gson);
  }
}
