/*
 * Builds HomeHubInLifeModelImpl objects for Dagger from one repository and seven mappers, each
 * obtained through its own Provider. The constructor or create() only stores the eight providers.
 * Each get() then asks every provider for a value and hands the results to newInstance(), which
 * calls the model constructor directly. The factory keeps no state besides the providers, so get()
 * can be called any number of times. Whether two models share a repository or mapper depends on
 * how each Provider was bound, not on this class.
 */
package com.fenletra.homehubinlife.business.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.business.mapper.EquityInfoContentMapper;
import com.fenletra.homehubinlife.business.mapper.HazardRiskInfoMapper;
import com.fenletra.homehubinlife.business.mapper.HomeHubInLifeMapper;
import com.fenletra.homehubinlife.business.mapper.LoanDetailsMapper;
import com.fenletra.homehubinlife.business.mapper.LoanOnboardingInfoMapper;
import com.fenletra.homehubinlife.business.mapper.PropertyInfoContentMapper;
import com.fenletra.homehubinlife.business.mapper.PropertyInsightsMapper;
import com.fenletra.homehubinlife.data.repository.HomeHubInLifeRepositoryImpl;

public final class HomeHubInLifeModelImpl_Factory implements Factory<HomeHubInLifeModelImpl> {
  /**
   * Supplies the repository that goes first into the model constructor; it is read again on every
   * get() call.
   */
  private final Provider<HomeHubInLifeRepositoryImpl> repositoryProvider;

  /**
   * This and the six mapper providers below each hold one mapper type, in the same order as the
   * model constructor's parameters after the repository.
   */
  private final Provider<HomeHubInLifeMapper> mapperProvider;

  private final Provider<PropertyInfoContentMapper> propertyInfoContentMapperProvider;

  private final Provider<LoanDetailsMapper> loanDetailsMapperProvider;

  private final Provider<PropertyInsightsMapper> propertyInsightsMapperProvider;

  private final Provider<EquityInfoContentMapper> equityInfoContentMapperProvider;

  private final Provider<HazardRiskInfoMapper> hazardRiskInfoMapperProvider;

  private final Provider<LoanOnboardingInfoMapper> loanOnboardingInfoMapperProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency yet.
   */
  public HomeHubInLifeModelImpl_Factory(Provider<HomeHubInLifeRepositoryImpl> repositoryProvider,
      Provider<HomeHubInLifeMapper> mapperProvider,
      Provider<PropertyInfoContentMapper> propertyInfoContentMapperProvider,
      Provider<LoanDetailsMapper> loanDetailsMapperProvider,
      Provider<PropertyInsightsMapper> propertyInsightsMapperProvider,
      Provider<EquityInfoContentMapper> equityInfoContentMapperProvider,
      Provider<HazardRiskInfoMapper> hazardRiskInfoMapperProvider,
      Provider<LoanOnboardingInfoMapper> loanOnboardingInfoMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.propertyInfoContentMapperProvider = propertyInfoContentMapperProvider;
    this.loanDetailsMapperProvider = loanDetailsMapperProvider;
    this.propertyInsightsMapperProvider = propertyInsightsMapperProvider;
    this.equityInfoContentMapperProvider = equityInfoContentMapperProvider;
    this.hazardRiskInfoMapperProvider = hazardRiskInfoMapperProvider;
    this.loanOnboardingInfoMapperProvider = loanOnboardingInfoMapperProvider;
  }

  @Override
  public HomeHubInLifeModelImpl get() {
    // Arguments are evaluated left to right, so the providers are called in the order written; if
    // any of them throws, no model is built and the exception propagates to the caller.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), propertyInfoContentMapperProvider.get(), loanDetailsMapperProvider.get(), propertyInsightsMapperProvider.get(), equityInfoContentMapperProvider.get(), hazardRiskInfoMapperProvider.get(), loanOnboardingInfoMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-argument mapper factories, whose create()
   * returns one shared instance.
   */
  public static HomeHubInLifeModelImpl_Factory create(
      Provider<HomeHubInLifeRepositoryImpl> repositoryProvider,
      Provider<HomeHubInLifeMapper> mapperProvider,
      Provider<PropertyInfoContentMapper> propertyInfoContentMapperProvider,
      Provider<LoanDetailsMapper> loanDetailsMapperProvider,
      Provider<PropertyInsightsMapper> propertyInsightsMapperProvider,
      Provider<EquityInfoContentMapper> equityInfoContentMapperProvider,
      Provider<HazardRiskInfoMapper> hazardRiskInfoMapperProvider,
      Provider<LoanOnboardingInfoMapper> loanOnboardingInfoMapperProvider) {
    return new HomeHubInLifeModelImpl_Factory(repositoryProvider, mapperProvider, propertyInfoContentMapperProvider, loanDetailsMapperProvider, propertyInsightsMapperProvider, equityInfoContentMapperProvider, hazardRiskInfoMapperProvider, loanOnboardingInfoMapperProvider);
  }

  /**
   * Passes its arguments unchanged to the model constructor, so the parameter order here must
   * match that constructor; callers that already hold the dependencies can use it without any
   * providers.
   */
  public static HomeHubInLifeModelImpl newInstance(HomeHubInLifeRepositoryImpl repository,
      HomeHubInLifeMapper mapper, PropertyInfoContentMapper propertyInfoContentMapper,
      LoanDetailsMapper loanDetailsMapper, PropertyInsightsMapper propertyInsightsMapper,
      EquityInfoContentMapper equityInfoContentMapper,
      HazardRiskInfoMapper hazardRiskInfoMapper,
      LoanOnboardingInfoMapper loanOnboardingInfoMapper) {
    return new HomeHubInLifeModelImpl(repository, mapper, propertyInfoContentMapper, loanDetailsMapper, propertyInsightsMapper, equityInfoContentMapper, hazardRiskInfoMapper, loanOnboardingInfoMapper);
  }
}
