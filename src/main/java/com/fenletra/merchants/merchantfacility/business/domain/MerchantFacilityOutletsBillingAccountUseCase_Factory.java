/*
 * Builds MerchantFacilityOutletsBillingAccountUseCase for Dagger from a single
 * MerchantFacilityOutletRepository Provider. get() asks the Provider for a repository each time
 * and passes it to newInstance, which calls the use case constructor, so every get() yields a new
 * use case. create wraps the Provider in a new factory instance rather than caching one.
 */
package com.fenletra.merchants.merchantfacility.business.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.merchants.merchantfacility.data.repository.MerchantFacilityOutletRepository;

public final class MerchantFacilityOutletsBillingAccountUseCase_Factory implements Factory<MerchantFacilityOutletsBillingAccountUseCase> {
  private final Provider<MerchantFacilityOutletRepository> merchantFacilityOutletRepositoryProvider;

  public MerchantFacilityOutletsBillingAccountUseCase_Factory(
      Provider<MerchantFacilityOutletRepository> merchantFacilityOutletRepositoryProvider) {
    this.merchantFacilityOutletRepositoryProvider = merchantFacilityOutletRepositoryProvider;
  }

  @Override
  public MerchantFacilityOutletsBillingAccountUseCase get() {
    // Whether the repository itself is shared depends on the Provider's scoping, not on this
    // factory.
    return newInstance(merchantFacilityOutletRepositoryProvider.get());
  }

  public static MerchantFacilityOutletsBillingAccountUseCase_Factory create(
      Provider<MerchantFacilityOutletRepository> merchantFacilityOutletRepositoryProvider) {
    return new MerchantFacilityOutletsBillingAccountUseCase_Factory(merchantFacilityOutletRepositoryProvider);
  }

  public static MerchantFacilityOutletsBillingAccountUseCase newInstance(
      MerchantFacilityOutletRepository merchantFacilityOutletRepository) {
    return new MerchantFacilityOutletsBillingAccountUseCase(merchantFacilityOutletRepository);
  }
}
