package com.fenletra.linesofcredit.business.usecase;

import inject.Factory;
import inject.Provider2;

import com.fenletra.linesofcredit.business.mapper.OverdraftMapper;
import com.fenletra.linesofcredit.data.api.AccountDetailFeaturesRepository;

/**
 * Builds an OverdraftModelImpl from an account detail features repository and an overdraft mapper,
 * resolved on every get.
 */
public final class OverdraftModelImpl_Factory implements Factory<OverdraftModelImpl> {
  private final Provider2<AccountDetailFeaturesRepository> repositoryProvider;

  private final Provider2<OverdraftMapper> mapperProvider;

  @Override
  public OverdraftModelImpl get() {
    // Provider order matches the constructor: repository first, then mapper.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public OverdraftModelImpl_Factory(Provider2<AccountDetailFeaturesRepository> repositoryProvider,
      Provider2<OverdraftMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static OverdraftModelImpl_Factory create(
      Provider2<AccountDetailFeaturesRepository> repositoryProvider,
      Provider2<OverdraftMapper> mapperProvider) {
    return new OverdraftModelImpl_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Direct construction path that skips the providers; the arguments are passed through unchecked.
   */
  public static OverdraftModelImpl newInstance(AccountDetailFeaturesRepository repository,
      OverdraftMapper mapper) {
    return new OverdraftModelImpl(repository, mapper);
  }
}
