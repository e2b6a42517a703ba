package com.fenletra.netbank.idv.business;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.idv.business.flag.IDVFraudDecisioningPlatformUpliftFlag;
import com.fenletra.netbank.idv.business.mapper.DriversLicenceMapper;
import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper;
import com.fenletra.netbank.idv.business.mapper.MedicareMapper;
import com.fenletra.netbank.idv.business.mapper.PassportMapper;
import com.fenletra.netbank.idv.data.repository.IdvRepository;

/**
 * Seven providers are read on every get(), so a new IdvUseCase is built each time.
 */
public final class IdvUseCase_Factory implements d_2<IdvUseCase> {
  private final h_2<IdvRepository> repositoryProvider;

  private final h_2<IdvSessionHelper> idvSessionHelperProvider;

  private final h_2<IdvSessionResponseMapper> mapperProvider;

  private final h_2<DriversLicenceMapper> driversLicenceMapperProvider;

  private final h_2<PassportMapper> passportMapperProvider;

  private final h_2<MedicareMapper> medicareMapperProvider;

  private final h_2<IDVFraudDecisioningPlatformUpliftFlag> idvFraudDecisioningPlatformUpliftFlagProvider;

  public IdvUseCase_Factory(h_2<IdvRepository> repositoryProvider,
      h_2<IdvSessionHelper> idvSessionHelperProvider,
      h_2<IdvSessionResponseMapper> mapperProvider,
      h_2<DriversLicenceMapper> driversLicenceMapperProvider,
      h_2<PassportMapper> passportMapperProvider,
      h_2<MedicareMapper> medicareMapperProvider,
      h_2<IDVFraudDecisioningPlatformUpliftFlag> idvFraudDecisioningPlatformUpliftFlagProvider) {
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
    // Argument order must match the IdvUseCase constructor, because the three document mappers are
    // passed positionally.
    return newInstance(repositoryProvider.get(), idvSessionHelperProvider.get(), mapperProvider.get(), driversLicenceMapperProvider.get(), passportMapperProvider.get(), medicareMapperProvider.get(), idvFraudDecisioningPlatformUpliftFlagProvider.get());
  }

  public static IdvUseCase_Factory create(h_2<IdvRepository> repositoryProvider,
      h_2<IdvSessionHelper> idvSessionHelperProvider,
      h_2<IdvSessionResponseMapper> mapperProvider,
      h_2<DriversLicenceMapper> driversLicenceMapperProvider,
      h_2<PassportMapper> passportMapperProvider,
      h_2<MedicareMapper> medicareMapperProvider,
      h_2<IDVFraudDecisioningPlatformUpliftFlag> idvFraudDecisioningPlatformUpliftFlagProvider) {
    // Nothing is resolved here, so a missing binding shows up only when get() runs.
    return new IdvUseCase_Factory(repositoryProvider, idvSessionHelperProvider, mapperProvider, driversLicenceMapperProvider, passportMapperProvider, medicareMapperProvider, idvFraudDecisioningPlatformUpliftFlagProvider);
  }

  /**
   * Takes concrete instances, letting callers supply the fraud platform flag directly.
   */
  public static IdvUseCase newInstance(IdvRepository repository, IdvSessionHelper idvSessionHelper,
      IdvSessionResponseMapper mapper, DriversLicenceMapper driversLicenceMapper,
      PassportMapper passportMapper, MedicareMapper medicareMapper,
      IDVFraudDecisioningPlatformUpliftFlag idvFraudDecisioningPlatformUpliftFlag) {
    return new IdvUseCase(repository, idvSessionHelper, mapper, driversLicenceMapper, passportMapper, medicareMapper, idvFraudDecisioningPlatformUpliftFlag);
  }
}
