/*
 * Assembles an InvestmentNotificationModelImpl for Dagger from eight providers: two repositories
 * (InvestmentNotificationRepositoryImpl and InvestmentTradingRepository) and six content or detail
 * mappers. create() and the constructor only store the providers, so nothing is resolved until
 * get(). get() asks each provider for its value and passes the eight results to newInstance.
 * newInstance is a plain constructor call, so it can also build the model directly from
 * dependencies already in hand, bypassing the providers.
 */
package com.fenletra.netbank.business.investmentnotification;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.investmentnotification.mapper.ErrorContentMapper;
import com.fenletra.netbank.business.investmentnotification.mapper.LearnMoreMapper;
import com.fenletra.netbank.business.investmentnotification.mapper.NotificationDetailsMapper;
import com.fenletra.netbank.business.investmentnotification.mapper.RenewSuccessContentMapper;
import com.fenletra.netbank.business.investmentnotification.mapper.ReviewInvestmentContentMapper;
import com.fenletra.netbank.business.investmentnotification.mapper.ReviewRenewScheduleOrderMapper;
import com.fenletra.repository.investmentnotification.InvestmentNotificationRepositoryImpl;
import com.fenletra.repository.investmenttrading.InvestmentTradingRepository;

public final class InvestmentNotificationModelImpl_Factory implements Factory<InvestmentNotificationModelImpl> {
  /**
   * Providers are held instead of values, so each get() resolves dependencies at call time.
   * Whether that yields new or shared objects depends on each provider.
   */
  private final Provider<InvestmentNotificationRepositoryImpl> repositoryProvider;

  private final Provider<NotificationDetailsMapper> notificationDetailsMapperProvider;

  private final Provider<LearnMoreMapper> learnMoreMapperProvider;

  private final Provider<ReviewRenewScheduleOrderMapper> reviewRenewScheduleOrderMapperProvider;

  private final Provider<RenewSuccessContentMapper> renewSuccessContentMapperProvider;

  private final Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider;

  private final Provider<ErrorContentMapper> errorContentMapperProvider;

  private final Provider<ReviewInvestmentContentMapper> reviewInvestmentContentMapperProvider;

  /**
   * Only assigns fields and touches no provider, so constructing the factory resolves none of the
   * eight dependencies.
   */
  public InvestmentNotificationModelImpl_Factory(
      Provider<InvestmentNotificationRepositoryImpl> repositoryProvider,
      Provider<NotificationDetailsMapper> notificationDetailsMapperProvider,
      Provider<LearnMoreMapper> learnMoreMapperProvider,
      Provider<ReviewRenewScheduleOrderMapper> reviewRenewScheduleOrderMapperProvider,
      Provider<RenewSuccessContentMapper> renewSuccessContentMapperProvider,
      Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider,
      Provider<ErrorContentMapper> errorContentMapperProvider,
      Provider<ReviewInvestmentContentMapper> reviewInvestmentContentMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationDetailsMapperProvider = notificationDetailsMapperProvider;
    this.learnMoreMapperProvider = learnMoreMapperProvider;
    this.reviewRenewScheduleOrderMapperProvider = reviewRenewScheduleOrderMapperProvider;
    this.renewSuccessContentMapperProvider = renewSuccessContentMapperProvider;
    this.investmentTradingRepositoryProvider = investmentTradingRepositoryProvider;
    this.errorContentMapperProvider = errorContentMapperProvider;
    this.reviewInvestmentContentMapperProvider = reviewInvestmentContentMapperProvider;
  }

  @Override
  public InvestmentNotificationModelImpl get() {
    // Provider calls run left to right in argument order, starting with the repository and ending
    // with reviewInvestmentContentMapper. The argument sequence must line up with newInstance's
    // parameter list, which puts the two repositories at the first and sixth positions rather than
    // side by side.
    return newInstance(repositoryProvider.get(), notificationDetailsMapperProvider.get(), learnMoreMapperProvider.get(), reviewRenewScheduleOrderMapperProvider.get(), renewSuccessContentMapperProvider.get(), investmentTradingRepositoryProvider.get(), errorContentMapperProvider.get(), reviewInvestmentContentMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eight providers in the same order.
   */
  public static InvestmentNotificationModelImpl_Factory create(
      Provider<InvestmentNotificationRepositoryImpl> repositoryProvider,
      Provider<NotificationDetailsMapper> notificationDetailsMapperProvider,
      Provider<LearnMoreMapper> learnMoreMapperProvider,
      Provider<ReviewRenewScheduleOrderMapper> reviewRenewScheduleOrderMapperProvider,
      Provider<RenewSuccessContentMapper> renewSuccessContentMapperProvider,
      Provider<InvestmentTradingRepository> investmentTradingRepositoryProvider,
      Provider<ErrorContentMapper> errorContentMapperProvider,
      Provider<ReviewInvestmentContentMapper> reviewInvestmentContentMapperProvider) {
    return new InvestmentNotificationModelImpl_Factory(repositoryProvider, notificationDetailsMapperProvider, learnMoreMapperProvider, reviewRenewScheduleOrderMapperProvider, renewSuccessContentMapperProvider, investmentTradingRepositoryProvider, errorContentMapperProvider, reviewInvestmentContentMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved, in the same order as the model's constructor.
   * Unlike the flag factories' checkNotNullFromProvides path, this method adds no null check of
   * its own.
   */
  public static InvestmentNotificationModelImpl newInstance(
      InvestmentNotificationRepositoryImpl repository,
      NotificationDetailsMapper notificationDetailsMapper, LearnMoreMapper learnMoreMapper,
      ReviewRenewScheduleOrderMapper reviewRenewScheduleOrderMapper,
      RenewSuccessContentMapper renewSuccessContentMapper,
      InvestmentTradingRepository investmentTradingRepository,
      ErrorContentMapper errorContentMapper,
      ReviewInvestmentContentMapper reviewInvestmentContentMapper) {
    // Any exception from the model's constructor propagates out of both newInstance and get().
    return new InvestmentNotificationModelImpl(repository, notificationDetailsMapper, learnMoreMapper, reviewRenewScheduleOrderMapper, renewSuccessContentMapper, investmentTradingRepository, errorContentMapper, reviewInvestmentContentMapper);
  }
}
