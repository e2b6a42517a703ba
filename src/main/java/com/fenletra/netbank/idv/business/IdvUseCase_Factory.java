/*
 * Dagger factory for IdvUseCase, which takes seven dependencies. These are a repository, the
 * session helper, the session-response mapper, three document mappers and a fraud-decisioning
 * flag. The constructor and create() only keep the providers. get() resolves all seven in
 * parameter order and passes them to newInstance, which is the only caller of the IdvUseCase
 * constructor.
 */
package com.fenletra.netbank.idv.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.business.flag.IDVFraudDecisioningPlatformUpliftFlag;
import com.fenletra.netbank.idv.business.mapper.DriversLicenceMapper;
import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper;
import com.fenletra.netbank.idv.business.mapper.MedicareMapper;
import com.fenletra.netbank.idv.business.mapper.PassportMapper;
import com.fenletra.netbank.idv.data.repository.IdvRepository;

public final class IdvUseCase_Factory implements Factory<IdvUseCase> {
  private final Provider<IdvRepository> repositoryProvider;

  private final Provider<IdvSessionHelper> idvSessionHelperProvider;

  private final Provider<IdvSessionResponseMapper> mapperProvider;

  private final Provider<DriversLicenceMapper> driversLicenceMapperProvider;

  private final Provider<PassportMapper> passportMapperProvider;

  private final Provider<MedicareMapper> medicareMapperProvider;

  /**
   * Supplies the IDVFraudDecisioningPlatformUpliftFlag handed to the use case; it is read from the
   * provider at build time, once per get() call.
   */
  private final Provider<IDVFraudDecisioningPlatformUpliftFlag> idvFraudDecisioningPlatformUpliftFlagProvider;

  public IdvUseCase_Factory(Provider<IdvRepository> repositoryProvider,
      Provider<IdvSessionHelper> idvSessionHelperProvider,
      Provider<IdvSessionResponseMapper> mapperProvider,
      Provider<DriversLicenceMapper> driversLicenceMapperProvider,
      Provider<PassportMapper> passportMapperProvider,
      Provider<MedicareMapper> medicareMapperProvider,
      Provider<IDVFraudDecisioningPlatformUpliftFlag> idvFraudDecisioningPlatformUpliftFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.idvSessionHelperProvider = idvSessionHelperProvider;
    this.mapperProvider = mapperProvider;
    this.driversLicenceMapperProvider = driversLicenceMapperProvider;
    this.passportMapperProvider = passportMapperProvider;
    this.medicareMapperProvider = medicareMapperProvider;
    this.idvFraudDecisioningPlatformUpliftFlagProvider = idvFraudDecisioningPlatformUpliftFlagProvider;
  }

  @Override
  public IdvUseCase get() {
    // Resolves each provider once per call, so every new IdvUseCase gets its own set of provider
    // results. If any provider throws, no use case is built.
    return newInstance(repositoryProvider.get(), idvSessionHelperProvider.get(), mapperProvider.get(), driversLicenceMapperProvider.get(), passportMapperProvider.get(), medicareMapperProvider.get(), idvFraudDecisioningPlatformUpliftFlagProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory, doing no resolution
   * itself.
   */
  public static IdvUseCase_Factory create(Provider<IdvRepository> repositoryProvider,
      Provider<IdvSessionHelper> idvSessionHelperProvider,
      Provider<IdvSessionResponseMapper> mapperProvider,
      Provider<DriversLicenceMapper> driversLicenceMapperProvider,
      Provider<PassportMapper> passportMapperProvider,
      Provider<MedicareMapper> medicareMapperProvider,
      Provider<IDVFraudDecisioningPlatformUpliftFlag> idvFraudDecisioningPlatformUpliftFlagProvider) {
    return new IdvUseCase_Factory(repositoryProvider, idvSessionHelperProvider, mapperProvider, driversLicenceMapperProvider, passportMapperProvider, medicareMapperProvider, idvFraudDecisioningPlatformUpliftFlagProvider);
  }

  /**
   * Parameter order is repository, helper, session mapper, licence, passport, Medicare mapper,
   * flag; swapping two mappers of different types would fail to compile, but the call must still
   * follow this order.
   */
  public static IdvUseCase newInstance(IdvRepository repository, IdvSessionHelper idvSessionHelper,
      IdvSessionResponseMapper mapper, DriversLicenceMapper driversLicenceMapper,
      PassportMapper passportMapper, MedicareMapper medicareMapper,
      IDVFraudDecisioningPlatformUpliftFlag idvFraudDecisioningPlatformUpliftFlag) {
    return new IdvUseCase(repository, idvSessionHelper, mapper, driversLicenceMapper, passportMapper, medicareMapper, idvFraudDecisioningPlatformUpliftFlag);
  }
}
