package com.fenletra.netbank.business.findus;

import Wc.h_2;

import com.fenletra.netbank.business.findus.mapper.AtmObjectMapper;
import com.fenletra.netbank.business.findus.mapper.BranchObjectMapper;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.repository.findus.FindUsUpdateRepository;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a FindUsUpdateModel from four injected providers. Each get() pulls a
 * fresh value from every provider, so the scope of each dependency is decided by its provider, not
 * here.
 */
public final class FindUsUpdateModel_Factory implements Factory<FindUsUpdateModel> {
  private final h_2<FindUsUpdateRepository> repositoryProvider;

  private final h_2<BranchObjectMapper> branchMapperProvider;

  private final h_2<AtmObjectMapper> atmMapperProvider;

  private final h_2<CoroutinesDispatcherProvider> dispatcherProvider;

  public FindUsUpdateModel_Factory(h_2<FindUsUpdateRepository> repositoryProvider,
      h_2<BranchObjectMapper> branchMapperProvider, h_2<AtmObjectMapper> atmMapperProvider,
      h_2<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.branchMapperProvider = branchMapperProvider;
    this.atmMapperProvider = atmMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FindUsUpdateModel get() {
    // Arguments are passed in constructor order: repository, branch mapper, ATM mapper, dispatcher
    // provider.
    return newInstance(repositoryProvider.get(), branchMapperProvider.get(), atmMapperProvider.get(), dispatcherProvider.get());
  }

  public static FindUsUpdateModel_Factory create(
      h_2<FindUsUpdateRepository> repositoryProvider,
      h_2<BranchObjectMapper> branchMapperProvider,
      h_2<AtmObjectMapper> atmMapperProvider,
      h_2<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new FindUsUpdateModel_Factory(repositoryProvider, branchMapperProvider, atmMapperProvider, dispatcherProvider);
  }

  /**
   * Builds the model directly from ready instances, without going through the providers.
   */
  public static FindUsUpdateModel newInstance(FindUsUpdateRepository repository,
      BranchObjectMapper branchMapper, AtmObjectMapper atmMapper,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new FindUsUpdateModel(repository, branchMapper, atmMapper, dispatcherProvider);
  }
}
