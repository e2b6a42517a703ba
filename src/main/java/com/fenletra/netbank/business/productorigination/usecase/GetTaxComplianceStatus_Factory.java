/*
 * Creates GetTaxComplianceStatus objects that wrap the OriginationRepository taken from a stored
 * provider. The provider is fixed at construction and read only inside get, which forwards the
 * resolved repository to newInstance and from there to the GetTaxComplianceStatus constructor.
 */
package com.fenletra.netbank.business.productorigination.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository;

public final class GetTaxComplianceStatus_Factory implements Factory<GetTaxComplianceStatus> {
  private final Provider<OriginationRepository> originationRepositoryProvider;

  public GetTaxComplianceStatus_Factory(
      Provider<OriginationRepository> originationRepositoryProvider) {
    this.originationRepositoryProvider = originationRepositoryProvider;
  }

  @Override
  public GetTaxComplianceStatus get() {
    // No null check is made, so whatever the provider yields is passed straight into the new use
    // case.
    return newInstance(originationRepositoryProvider.get());
  }

  public static GetTaxComplianceStatus_Factory create(
      Provider<OriginationRepository> originationRepositoryProvider) {
    return new GetTaxComplianceStatus_Factory(originationRepositoryProvider);
  }

  public static GetTaxComplianceStatus newInstance(OriginationRepository originationRepository) {
    return new GetTaxComplianceStatus(originationRepository);
  }
}
