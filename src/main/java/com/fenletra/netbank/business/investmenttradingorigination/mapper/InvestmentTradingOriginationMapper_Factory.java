/*
 * Assembles InvestmentTradingOriginationMapper for Dagger from six sub-mappers: customer details,
 * settlement accounts, welcome-page content, origination content, eligibility checks and
 * eligibility error-page content. The factory holds one provider per sub-mapper and resolves none
 * of them until get(). get() takes a value from each provider and passes all six to newInstance,
 * which calls the composite mapper's constructor in field order. That order must stay aligned
 * across the constructor, create(), get() and newInstance when a sub-mapper is added or removed.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InvestmentTradingOriginationMapper_Factory implements Factory<InvestmentTradingOriginationMapper> {
  /**
   * Providers are kept rather than resolved here, so each get() draws fresh values from them.
   */
  private final Provider<CustomerDetailsMapper> customerDetailsMapperProvider;

  private final Provider<SettlementAccountsMapper> settlementAccountsMapperProvider;

  private final Provider<WelcomePageContentMapper> welcomePageContentMapperProvider;

  private final Provider<OriginationContentMapper> originationContentMapperProvider;

  /**
   * Feeds the fifth constructor argument, between the origination-content mapper and the
   * error-page mapper.
   */
  private final Provider<CheckEligibilityMapper> eligibilityMapperProvider;

  private final Provider<EligibilityErrorPagesContentMapper> eligibilityErrorPagesContentMapperProvider;

  public InvestmentTradingOriginationMapper_Factory(
      Provider<CustomerDetailsMapper> customerDetailsMapperProvider,
      Provider<SettlementAccountsMapper> settlementAccountsMapperProvider,
      Provider<WelcomePageContentMapper> welcomePageContentMapperProvider,
      Provider<OriginationContentMapper> originationContentMapperProvider,
      Provider<CheckEligibilityMapper> eligibilityMapperProvider,
      Provider<EligibilityErrorPagesContentMapper> eligibilityErrorPagesContentMapperProvider) {
    this.customerDetailsMapperProvider = customerDetailsMapperProvider;
    this.settlementAccountsMapperProvider = settlementAccountsMapperProvider;
    this.welcomePageContentMapperProvider = welcomePageContentMapperProvider;
    this.originationContentMapperProvider = originationContentMapperProvider;
    this.eligibilityMapperProvider = eligibilityMapperProvider;
    this.eligibilityErrorPagesContentMapperProvider = eligibilityErrorPagesContentMapperProvider;
  }

  @Override
  public InvestmentTradingOriginationMapper get() {
    // All six providers are queried on every call, left to right. Whether sub-mappers are shared
    // between results depends on the providers themselves, since the sub-mapper factories in this
    // package each return a new object per get().
    return newInstance(customerDetailsMapperProvider.get(), settlementAccountsMapperProvider.get(), welcomePageContentMapperProvider.get(), originationContentMapperProvider.get(), eligibilityMapperProvider.get(), eligibilityErrorPagesContentMapperProvider.get());
  }

  public static InvestmentTradingOriginationMapper_Factory create(
      Provider<CustomerDetailsMapper> customerDetailsMapperProvider,
      Provider<SettlementAccountsMapper> settlementAccountsMapperProvider,
      Provider<WelcomePageContentMapper> welcomePageContentMapperProvider,
      Provider<OriginationContentMapper> originationContentMapperProvider,
      Provider<CheckEligibilityMapper> eligibilityMapperProvider,
      Provider<EligibilityErrorPagesContentMapper> eligibilityErrorPagesContentMapperProvider) {
    return new InvestmentTradingOriginationMapper_Factory(customerDetailsMapperProvider, settlementAccountsMapperProvider, welcomePageContentMapperProvider, originationContentMapperProvider, eligibilityMapperProvider, eligibilityErrorPagesContentMapperProvider);
  }

  /**
   * Direct construction path for a caller that already holds all six sub-mappers; no provider is
   * touched.
   */
  public static InvestmentTradingOriginationMapper newInstance(
      CustomerDetailsMapper customerDetailsMapper, SettlementAccountsMapper settlementAccountsMapper,
      WelcomePageContentMapper welcomePageContentMapper,
      OriginationContentMapper originationContentMapper,
      CheckEligibilityMapper eligibilityMapper,
      EligibilityErrorPagesContentMapper eligibilityErrorPagesContentMapper) {
    return new InvestmentTradingOriginationMapper(customerDetailsMapper, settlementAccountsMapper, welcomePageContentMapper, originationContentMapper, eligibilityMapper, eligibilityErrorPagesContentMapper);
  }
}
