/*
 * Builds FindUsUpdateModel objects for Dagger from four providers: a repository, a branch mapper,
 * an ATM mapper and a dispatcher provider. create wraps the providers in a factory. Each call to
 * get asks every provider for a value and passes them to newInstance in constructor order. The
 * factory keeps no model of its own, so the providers decide whether get reuses shared
 * dependencies or builds fresh ones.
 */
package com.fenletra.netbank.business.findus;

import dagger.internal.Provider;

import com.fenletra.netbank.business.findus.mapper.AtmObjectMapper;
import com.fenletra.netbank.business.findus.mapper.BranchObjectMapper;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.repository.findus.FindUsUpdateRepository;

import dagger.internal.Factory;

public final class FindUsUpdateModel_Factory implements Factory<FindUsUpdateModel> {
  private final Provider<FindUsUpdateRepository> repositoryProvider;

  private final Provider<BranchObjectMapper> branchMapperProvider;

  private final Provider<AtmObjectMapper> atmMapperProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public FindUsUpdateModel_Factory(Provider<FindUsUpdateRepository> repositoryProvider,
      Provider<BranchObjectMapper> branchMapperProvider, Provider<AtmObjectMapper> atmMapperProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.branchMapperProvider = branchMapperProvider;
    this.atmMapperProvider = atmMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FindUsUpdateModel get() {
    // The providers are queried again on each call, in the same order as the model's constructor
    // parameters.
    return newInstance(repositoryProvider.get(), branchMapperProvider.get(), atmMapperProvider.get(), dispatcherProvider.get());
  }

  public static FindUsUpdateModel_Factory create(
      Provider<FindUsUpdateRepository> repositoryProvider,
      Provider<BranchObjectMapper> branchMapperProvider,
      Provider<AtmObjectMapper> atmMapperProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new FindUsUpdateModel_Factory(repositoryProvider, branchMapperProvider, atmMapperProvider, dispatcherProvider);
  }

  /**
   * Builds the model directly when the dependencies are already at hand, without going through any
   * provider.
   */
  public static FindUsUpdateModel newInstance(FindUsUpdateRepository repository,
      BranchObjectMapper branchMapper, AtmObjectMapper atmMapper,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new FindUsUpdateModel(repository, branchMapper, atmMapper, dispatcherProvider);
  }
}
