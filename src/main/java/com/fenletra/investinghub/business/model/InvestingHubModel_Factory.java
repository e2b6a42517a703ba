/*
 * Builds InvestingHubModel objects for Dagger from one provider of InvestingHubRepository. Each
 * get() asks that provider for a repository and passes it to the model's constructor through
 * newInstance, so every call returns a new model.
 */
package com.fenletra.investinghub.business.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.data.repository.InvestingHubRepository;

public final class InvestingHubModel_Factory implements Factory<InvestingHubModel> {
  private final Provider<InvestingHubRepository> investingHubRepositoryProvider;

  public InvestingHubModel_Factory(
      Provider<InvestingHubRepository> investingHubRepositoryProvider) {
    this.investingHubRepositoryProvider = investingHubRepositoryProvider;
  }

  @Override
  public InvestingHubModel get() {
    // The repository is fetched here, when a model is requested, and not when the factory is
    // built, so nothing is resolved until the first get().
    return newInstance(investingHubRepositoryProvider.get());
  }

  public static InvestingHubModel_Factory create(
      Provider<InvestingHubRepository> investingHubRepositoryProvider) {
    return new InvestingHubModel_Factory(investingHubRepositoryProvider);
  }

  public static InvestingHubModel newInstance(InvestingHubRepository investingHubRepository) {
    return new InvestingHubModel(investingHubRepository);
  }
}
