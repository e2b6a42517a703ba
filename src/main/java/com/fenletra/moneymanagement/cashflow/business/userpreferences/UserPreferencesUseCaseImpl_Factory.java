/*
 * Builds UserPreferencesUseCaseImpl objects for Dagger from two providers, one for the preferences
 * repository and one for the mapper. Each get() call reads both providers and passes their values
 * to newInstance, which runs the constructor. create() wraps the providers in a new factory, and
 * newInstance can be called directly when both dependencies are already at hand.
 */
package com.fenletra.moneymanagement.cashflow.business.userpreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.userpreferences.mapper.PreferencesMapper;
import com.fenletra.moneymanagement.cashflow.data.repository.PreferencesRepository;

public final class UserPreferencesUseCaseImpl_Factory implements Factory<UserPreferencesUseCaseImpl> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PreferencesMapper> mapperProvider;

  public UserPreferencesUseCaseImpl_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PreferencesMapper> mapperProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserPreferencesUseCaseImpl get() {
    // The providers are read on every call rather than once at construction, so each use case gets
    // whatever the graph yields at that moment; the repository comes first and the mapper second,
    // matching the constructor order.
    return newInstance(preferencesRepositoryProvider.get(), mapperProvider.get());
  }

  public static UserPreferencesUseCaseImpl_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PreferencesMapper> mapperProvider) {
    return new UserPreferencesUseCaseImpl_Factory(preferencesRepositoryProvider, mapperProvider);
  }

  public static UserPreferencesUseCaseImpl newInstance(
      PreferencesRepository preferencesRepository, PreferencesMapper mapper) {
    return new UserPreferencesUseCaseImpl(preferencesRepository, mapper);
  }
}
