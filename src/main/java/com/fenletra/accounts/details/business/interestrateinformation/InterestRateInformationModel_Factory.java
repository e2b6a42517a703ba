/*
 * Produces InterestRateInformationModel objects backed by an InterestRateInformationRepository
 * provider. create() wraps the provider, and get() resolves it and calls newInstance(), which
 * builds the model.
 */
package com.fenletra.accounts.details.business.interestrateinformation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.repository.accountdetails.interestrateinformation.InterestRateInformationRepository;

public final class InterestRateInformationModel_Factory implements Factory<InterestRateInformationModel> {
  private final Provider<InterestRateInformationRepository> interestRateInformationRepositoryProvider;

  public InterestRateInformationModel_Factory(
      Provider<InterestRateInformationRepository> interestRateInformationRepositoryProvider) {
    this.interestRateInformationRepositoryProvider = interestRateInformationRepositoryProvider;
  }

  @Override
  public InterestRateInformationModel get() {
    // The repository is fetched from the provider on every call and a new model is built each
    // time, so nothing is cached here.
    return newInstance(interestRateInformationRepositoryProvider.get());
  }

  public static InterestRateInformationModel_Factory create(
      Provider<InterestRateInformationRepository> interestRateInformationRepositoryProvider) {
    return new InterestRateInformationModel_Factory(interestRateInformationRepositoryProvider);
  }

  /**
   * Usable without the provider: pass a repository directly to get a model.
   */
  public static InterestRateInformationModel newInstance(
      InterestRateInformationRepository interestRateInformationRepository) {
    return new InterestRateInformationModel(interestRateInformationRepository);
  }
}
