/*
 * Produces CorporateCardFacilityMaintenanceUseCase objects for injection, each wired to a
 * CorporateCardFacilityMaintenanceRepository taken from its provider. get() resolves the
 * repository at call time rather than when the factory is created. It then goes through
 * newInstance, so injected and direct construction share one constructor call.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.corporatecardfacilitymaintenance.data.repository.CorporateCardFacilityMaintenanceRepository;

public final class CorporateCardFacilityMaintenanceUseCase_Factory implements Factory<CorporateCardFacilityMaintenanceUseCase> {
  /**
   * The repository is held as a provider, so it is looked up only when get() runs, not when
   * create() builds the factory.
   */
  private final Provider<CorporateCardFacilityMaintenanceRepository> corporateCardFacilityMaintenanceRepositoryProvider;

  public CorporateCardFacilityMaintenanceUseCase_Factory(
      Provider<CorporateCardFacilityMaintenanceRepository> corporateCardFacilityMaintenanceRepositoryProvider) {
    this.corporateCardFacilityMaintenanceRepositoryProvider = corporateCardFacilityMaintenanceRepositoryProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceUseCase get() {
    return newInstance(corporateCardFacilityMaintenanceRepositoryProvider.get());
  }

  public static CorporateCardFacilityMaintenanceUseCase_Factory create(
      Provider<CorporateCardFacilityMaintenanceRepository> corporateCardFacilityMaintenanceRepositoryProvider) {
    return new CorporateCardFacilityMaintenanceUseCase_Factory(corporateCardFacilityMaintenanceRepositoryProvider);
  }

  public static CorporateCardFacilityMaintenanceUseCase newInstance(
      CorporateCardFacilityMaintenanceRepository corporateCardFacilityMaintenanceRepository) {
    // Calling this directly skips the provider, so the caller must supply the repository instance
    // itself.
    return new CorporateCardFacilityMaintenanceUseCase(corporateCardFacilityMaintenanceRepository);
  }
}
