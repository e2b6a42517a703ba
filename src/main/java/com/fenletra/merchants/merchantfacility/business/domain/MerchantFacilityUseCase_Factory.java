/*
 * Builds MerchantFacilityUseCase for Dagger from a MerchantFacilityRepository Provider held in one
 * final field. get() reads the Provider and passes its value to newInstance, which constructs a
 * new use case; create makes a new factory around the given Provider each time it is called.
 */
package com.fenletra.merchants.merchantfacility.business.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.merchants.merchantfacility.data.repository.MerchantFacilityRepository;

public final class MerchantFacilityUseCase_Factory implements Factory<MerchantFacilityUseCase> {
  private final Provider<MerchantFacilityRepository> merchantFacilityRepositoryProvider;

  public MerchantFacilityUseCase_Factory(
      Provider<MerchantFacilityRepository> merchantFacilityRepositoryProvider) {
    this.merchantFacilityRepositoryProvider = merchantFacilityRepositoryProvider;
  }

  @Override
  public MerchantFacilityUseCase get() {
    return newInstance(merchantFacilityRepositoryProvider.get());
  }

  public static MerchantFacilityUseCase_Factory create(
      Provider<MerchantFacilityRepository> merchantFacilityRepositoryProvider) {
    return new MerchantFacilityUseCase_Factory(merchantFacilityRepositoryProvider);
  }

  /**
   * Takes the repository directly, for callers that do not go through the Provider.
   */
  public static MerchantFacilityUseCase newInstance(
      MerchantFacilityRepository merchantFacilityRepository) {
    return new MerchantFacilityUseCase(merchantFacilityRepository);
  }
}
