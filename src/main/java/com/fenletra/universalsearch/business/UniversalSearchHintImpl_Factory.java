/*
 * Builds UniversalSearchHintImpl objects: get() takes a UniversalSearchModel from the stored
 * provider and hands it to newInstance, which calls the constructor, while create() only wraps a
 * provider in a new factory.
 */
package com.fenletra.universalsearch.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("rawtypes")
public final class UniversalSearchHintImpl_Factory implements Factory<UniversalSearchHintImpl> {
  private final Provider<UniversalSearchModel> universalSearchModelProvider;

  public UniversalSearchHintImpl_Factory(
      Provider<UniversalSearchModel> universalSearchModelProvider) {
    this.universalSearchModelProvider = universalSearchModelProvider;
  }

  @Override
  public UniversalSearchHintImpl get() {
    // The model provider is queried on each call; whether successive hints share one model depends
    // on how that provider is bound.
    return newInstance(universalSearchModelProvider.get());
  }

  public static UniversalSearchHintImpl_Factory create(
      Provider<UniversalSearchModel> universalSearchModelProvider) {
    return new UniversalSearchHintImpl_Factory(universalSearchModelProvider);
  }

  public static UniversalSearchHintImpl newInstance(UniversalSearchModel universalSearchModel) {
    return new UniversalSearchHintImpl(universalSearchModel);
  }
}
