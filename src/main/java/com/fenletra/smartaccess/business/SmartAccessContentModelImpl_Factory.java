/*
 * Builds SmartAccessContentModelImpl objects. create wraps a provider of
 * SmartAccessContentRepository, and each get call asks that provider for a repository and hands it
 * to newInstance, which calls the constructor. No repository is fetched until get runs.
 */
package com.fenletra.smartaccess.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.smartaccess.data.repository.SmartAccessContentRepository;

public final class SmartAccessContentModelImpl_Factory implements Factory<SmartAccessContentModelImpl> {
  /**
   * Kept unresolved and queried once per get call, so each model receives whatever repository the
   * provider returns at that moment.
   */
  private final Provider<SmartAccessContentRepository> smartAccessContentRepositoryProvider;

  public SmartAccessContentModelImpl_Factory(
      Provider<SmartAccessContentRepository> smartAccessContentRepositoryProvider) {
    this.smartAccessContentRepositoryProvider = smartAccessContentRepositoryProvider;
  }

  @Override
  public SmartAccessContentModelImpl get() {
    // newInstance uses new, so every get call returns a distinct model object.
    return newInstance(smartAccessContentRepositoryProvider.get());
  }

  public static SmartAccessContentModelImpl_Factory create(
      Provider<SmartAccessContentRepository> smartAccessContentRepositoryProvider) {
    return new SmartAccessContentModelImpl_Factory(smartAccessContentRepositoryProvider);
  }

  public static SmartAccessContentModelImpl newInstance(
      SmartAccessContentRepository smartAccessContentRepository) {
    return new SmartAccessContentModelImpl(smartAccessContentRepository);
  }
}
