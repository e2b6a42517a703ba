/*
 * Provides an InterestRateInformationRepository from an InterestRateInformationService and a Gson
 * instance. get() resolves the service and then Gson, forwards both to
 * RepositoryModule.provideInterestRateInformationRepository, and rejects a null result. No
 * instance is kept between calls.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.InterestRateInformationService;
import com.fenletra.repository.accountdetails.interestrateinformation.InterestRateInformationRepository;
import com.google.gson.Gson;

public final class RepositoryModule_ProvideInterestRateInformationRepositoryFactory implements Factory<InterestRateInformationRepository> {
  private final RepositoryModule module;

  private final Provider<InterestRateInformationService> interestRateInformationServiceProvider;

  /**
   * Gson instance passed to the module method as its second argument; it is resolved on each
   * get().
   */
  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideInterestRateInformationRepositoryFactory(RepositoryModule module,
      Provider<InterestRateInformationService> interestRateInformationServiceProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.interestRateInformationServiceProvider = interestRateInformationServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Runs the module method again on every call; reuse depends on scoping outside this class.
   */
  @Override
  public InterestRateInformationRepository get() {
    return provideInterestRateInformationRepository(
      module,
      interestRateInformationServiceProvider.get(),
      gsonProvider.get()
    );
  }

  public static RepositoryModule_ProvideInterestRateInformationRepositoryFactory create(RepositoryModule module,
      Provider<InterestRateInformationService> interestRateInformationServiceProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideInterestRateInformationRepositoryFactory(
      module,
      interestRateInformationServiceProvider,
      gsonProvider
    );
  }

  /**
   * Throws NullPointerException if the module method returns null, otherwise returns its result as
   * is.
   */
  public static InterestRateInformationRepository provideInterestRateInformationRepository(
      RepositoryModule instance, InterestRateInformationService interestRateInformationService,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(
      instance.provideInterestRateInformationRepository(interestRateInformationService, gson)
    );
  }
}
